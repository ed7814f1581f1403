// Stand-in for a Compose type (renamed); members as its callers use them.
package i0;

public class d_2 extends i2.m_2 implements app.draw.DrawScope {
    public d_2() {}
    public java.lang.Object A(float p0) { return null; }
    public static void B0(i0.d_2 p0, java.lang.Object p1, long p2, long p3, java.lang.Object p4, int p5) { }
    public float C(java.lang.Object p0) { return 0; }
    public i0.d_2 F() { return this; }
    public static void F(java.lang.Object p0, app.graphics.B_2 p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, int p6) { }
    public static void G(i0.d_2 p0, g0.h_2 p1, java.lang.Object p2) { }
    public i0.d_2 H() { return this; }
    public static void R(i0.d_2 p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, float p4, int p5, int p6) { }
    public java.lang.Object U() { return null; }
    public java.lang.Object getCenter() { return U(); }
    public static void Y(i0.d_2 p0, java.lang.Object p1, long p2, long p3, float p4, int p5) { }
    public float a() { return 0; }
    public static void b0(i0.d_2 p0, java.lang.Object p1, long p2, long p3, java.lang.Object p4, int p5, float p6, int p7) { }
    public float c() { return 0; }
    public static void d0(i0.d_2 p0, java.lang.Object p1, float p2, long p3, int p4) { }
    public long f() { return 0; }
    public static void f0(i0.d_2 p0, java.lang.Object p1, float p2, long p3, int p4) { }
    public void f0(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, float p3, java.lang.Object p4, java.lang.Object p5, int p6) { }
    public void j0(long p0, float p1, float p2, java.lang.Object p3, long p4, float p5, java.lang.Object p6, java.lang.Object p7, int p8) { }
    public static void l(i0.d_2 p0, java.lang.Object p1, long p2, long p3, float p4, java.lang.Object p5, int p6) { }
    public static void m(i0.d_2 p0, java.lang.Object p1, long p2, long p3, float p4, java.lang.Object p5, int p6) { }
    public static void m0(i0.d_2 p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, int p5) { }
    public static void o0(i0.d_2 p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, int p5) { }
    public static void x(x0.F p0, g0.f_2 p1, g0.k_2 p2) { }
    public static void y(i0.d_2 p0, g0.h_2 p1, java.lang.Object p2, float p3, java.lang.Object p4, int p5) { }
}
