// Stand-in for a Compose type (renamed); members as its callers use them.
package androidx.compose.foundation.layout;

public class a_2 {
    public a_2() {}
    public static s.g0_2 c(int p0, int p1, float p2, int p3) { return new s.g0_2(); }
    public static Z.n_2 d(java.lang.Object p0, float p1, boolean p2) { return Z.n_2.with(p0, null); }
    public static Z.n_2 g(java.lang.Object p0) { return Z.n_2.with(p0, null); }
    public static Z.n_2 i(int p0) { return Z.n_2.with(null, null); }
    public static Z.n_2 j(java.lang.Object p0, s.f0_2 p1) { return Z.n_2.with(p0, null); }
    public static Z.n_2 k(java.lang.Object p0, float p1) { return Z.n_2.with(p0, null); }
    public static Z.n_2 l(java.lang.Object p0, float p1, float p2) { return Z.n_2.with(p0, null); }
    public static Z.n_2 m(java.lang.Object p0, float p1, float p2, int p3) { return Z.n_2.with(p0, null); }
    public static Z.n_2 n(java.lang.Object p0, float p1, float p2, float p3, float p4) { return Z.n_2.with(p0, null); }
    public static Z.n_2 o(java.lang.Object p0, float p1, float p2, float p3, float p4, int p5) { return Z.n_2.with(p0, null); }
}
