// Stand-in for a Compose type (renamed); members as its callers use them.
package androidx.compose.animation;

public class b_2 {
    public b_2() {}
    public static Z.n_2 a(java.lang.Object p0) { return Z.n_2.with(p0, null); }
}
