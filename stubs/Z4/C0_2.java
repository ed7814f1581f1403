// Stand-in for a Compose type (renamed); members as its callers use them.
package Z4;

public class C0_2 {
    public C0_2() {}
    public static void a(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.String p4, java.lang.Object p5, java.lang.Object p6, N.p_2 p7, int p8, int p9) { }
    public static void c(Z.q_2 p0, java.lang.Object p1, java.lang.Object p2, boolean p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, boolean p7, java.lang.Object p8, N.p_2 p9, int p10, int p11) { }
    public static void d(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, boolean p3, s.j_2 p4, Z.h_2 p5, java.lang.Object p6, boolean p7, java.lang.Object p8, N.p_2 p9, int p10, int p11) { }
    public static void y(java.lang.String p0) { }
}
