// Stand-in for a Compose type (renamed); members as its callers use them.
package Y3;

public class a_2 {
    public a_2() {}
    public static java.lang.Object u(java.lang.Object p0, java.lang.Object p1, float p2) { return null; }
    public static java.lang.Object v(java.lang.Object p0) { return null; }
}
