// Stand-in for a Compose type (renamed); members as its callers use them.
package androidx.compose.ui.draw;

public class a_2 {
    public a_2() {}
    public static Z.n_2 a(java.lang.Object p0, java.lang.Object p1) { return Z.n_2.with(p0, null); }
    public static Z.n_2 b(Z.q_2 p0, java.lang.Object p1) { return Z.n_2.with(p0, null); }
    public static Z.n_2 c(app.modifier.Modifier2 p0, java.lang.Object p1) { return Z.n_2.with(p0, null); }
}
