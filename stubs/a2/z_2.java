// Stand-in for a Compose type (renamed); members as its callers use them.
package a2;

public class z_2 {
    public z_2() {}
    public static void e(g0.f_2 p0, java.lang.Object p1, java.lang.Object p2, Z.i_2 p3, v0.M_2 p4, N.p_2 p5, int p6, int p7) { }
    public static void h(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, boolean p3, s.j_2 p4, Z.h_2 p5, java.lang.Object p6, boolean p7, java.lang.Object p8, N.p_2 p9, int p10, int p11) { }
}
