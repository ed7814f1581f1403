// Stand-in for a Compose type (renamed); members as its callers use them.
package l0;

public class j_2 {
    public static java.lang.Object c;
    public j_2() {}
}
