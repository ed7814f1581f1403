// Stand-in for a Compose type (renamed); members as its callers use them.
package androidx.compose.ui.layout;

public class a_2 {
    public a_2() {}
    public static Z.n_2 d(java.lang.Object p0, java.lang.Object p1) { return Z.n_2.with(p0, null); }
    public static Z.n_2 e(uimodifier.ModifierChain p0, java.lang.Object p1) { return Z.n_2.with(p0, null); }
}
