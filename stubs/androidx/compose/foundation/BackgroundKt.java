// Stand-in for a Compose type (renamed); members as its callers use them.
package androidx.compose.foundation;

public class BackgroundKt {
    public BackgroundKt() {}
    public static Z.n_2 background(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) { return Z.n_2.with(p0, null); }
    public static Z.n_2 background(java.lang.Object p0, java.lang.Object p1, app.shape.CornerShape p2, int p3) { return Z.n_2.with(p0, null); }
}
