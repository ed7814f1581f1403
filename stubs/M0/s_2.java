// Stand-in for a Compose type (renamed); members as its callers use them.
package M0;

public class s_2 {
    public static java.lang.Object a;
    public s_2() {}
}
