// Stand-in for a Compose type (renamed); members as its callers use them.
package androidx.compose.ui.focus;

public class b_2 {
    public java.lang.Object c;
    public java.lang.Object f;
    public b_2() {}
    public void a(int p0, boolean p1, boolean p2) { }
}
