// Stand-in for a Compose type (renamed); members as its callers use them.
package q;

public class l_2 {
    public l_2() {}
    public static java.lang.Object a(p.C0_2 p0, float p1, java.lang.Object p2, m.y_2 p3, q.d_2 p4, q.g_2 p5) { return null; }
}
