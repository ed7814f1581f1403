// Stand-in for a Compose type (renamed); members as its callers use them.
package androidx.compose.foundation.layout;

public class b_2 {
    public static androidx.compose.foundation.layout.b_2 a = new androidx.compose.foundation.layout.b_2();
    public b_2() {}
    public Z.n_2 a(java.lang.Object p0, java.lang.Object p1) { return Z.n_2.with(p0, null); }
    public Z.n_2 b() { return Z.n_2.with(null, null); }
}
