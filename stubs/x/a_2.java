// Stand-in for a Compose type (renamed); members as its callers use them.
package x;

public class a_2 {
    public static java.lang.Object a;
    public a_2() {}
}
