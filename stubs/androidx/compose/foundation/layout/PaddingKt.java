// Stand-in for a Compose type (renamed); members as its callers use them.
package androidx.compose.foundation.layout;

public class PaddingKt {
    public PaddingKt() {}
    public static Z.n_2 padding(app.modifier.ModifierRoot p0, float p1, float p2, int p3) { return Z.n_2.with(p0, null); }
    public static Z.n_2 padding(app.modifier.Modifier2 p0, float p1, float p2, float p3, float p4, int p5) { return Z.n_2.with(p0, null); }
}
