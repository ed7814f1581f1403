// Stand-in for a Compose type (renamed); members as its callers use them.
package androidx.compose.ui.focus;

public class b_2 {
    public I5.a_2 c;
    public e0.s_2 f;
    public b_2() {}
    public void a(int p0, boolean p1, boolean p2) { }
}
