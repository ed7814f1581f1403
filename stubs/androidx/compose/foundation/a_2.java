// Stand-in for androidx.compose.foundation background (a, b) and clickable (d, e) modifiers, renamed.
package androidx.compose.foundation;

public class a_2 {
    public a_2() {}
    public static Z.n_2 a(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, int p3) { return Z.n_2.with(p0, null); }
    public static Z.n_2 b(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) { return Z.n_2.with(p0, null); }
    public static Z.n_2 d(java.lang.Object p0, app.interaction.InteractionSource p1, java.lang.Object p2, boolean p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, int p7) { return N.Ui.clickable(p0, p6); }
    public static Z.n_2 e(java.lang.Object p0, boolean p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, int p5) { return N.Ui.clickable(p0, p4); }
}
