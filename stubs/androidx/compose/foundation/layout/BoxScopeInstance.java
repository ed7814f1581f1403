// Stand-in for a Compose type (renamed); members as its callers use them.
package androidx.compose.foundation.layout;

public class BoxScopeInstance {
    public static androidx.compose.foundation.layout.BoxScopeInstance INSTANCE = new androidx.compose.foundation.layout.BoxScopeInstance();
    public BoxScopeInstance() {}
    public java.lang.Object align(java.lang.Object p0, java.lang.Object p1) { return Z.n_2.with(p0, null); }
}
