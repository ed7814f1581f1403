// Stand-in for a Compose type (renamed); members as its callers use them.
package androidx.compose.ui.focus;

public class a_2 {
    public a_2() {}
    public static Z.n_2 a(java.lang.Object p0, e0.o_2 p1) { return Z.n_2.with(p0, null); }
}
