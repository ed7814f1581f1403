// Stand-in for a Compose type (renamed); members as its callers use them.
package androidx.compose.foundation.layout;

public class c_2 {
    /** FillWholeMaxWidth (fillMaxWidth()): a modifier element. */
    public static Z.q_2 b = Z.n_2.with(null, "fillMaxWidth");
    public c_2() {}
    public static Z.n_2 c(java.lang.Object p0, float p1) { return Z.n_2.with(p0, null); }
    public static Z.n_2 d(java.lang.Object p0, float p1) { return Z.n_2.with(p0, null); }
    public static Z.n_2 e(java.lang.Object p0, java.lang.Object p1) { return Z.n_2.with(p0, null); }
    public static Z.n_2 g(java.lang.Object p0, float p1, float p2, int p3) { return Z.n_2.with(p0, null); }
    public static Z.n_2 k(java.lang.Object p0, float p1) { return Z.n_2.with(p0, null); }
    public static Z.n_2 l(java.lang.Object p0, float p1, float p2) { return Z.n_2.with(p0, null); }
    public static Z.n_2 m(Z.q_2 p0, float p1, float p2, float p3, float p4) { return Z.n_2.with(p0, null); }
    public static Z.n_2 n(Z.n_2 p0, float p1, float p2, float p3, float p4, int p5) { return Z.n_2.with(p0, null); }
    public static Z.n_2 o(java.lang.Object p0, java.lang.Object p1) { return Z.n_2.with(p0, null); }
    public static Z.n_2 p(java.lang.Object p0, int p1) { return Z.n_2.with(p0, null); }
    public static Z.n_2 p(Z.n_2 p0, float p1, int p2, int p3) { return Z.n_2.with(p0, null); }
}
