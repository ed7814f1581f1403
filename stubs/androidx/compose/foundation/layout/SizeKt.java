// Stand-in for a Compose type (renamed); members as its callers use them.
package androidx.compose.foundation.layout;

public class SizeKt {
    public SizeKt() {}
    public static Z.n_2 fillMaxWidth(java.lang.Object p0, float p1) { return Z.n_2.with(p0, null); }
    public static Z.n_2 height(java.lang.Object p0, int p1) { return Z.n_2.with(p0, null); }
    public static Z.n_2 size(app.modifier.ModifierRoot p0, float p1) { return Z.n_2.with(p0, null); }
}
