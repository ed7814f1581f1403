// Stand-in for a Compose type (renamed); members as its callers use them.
package androidx.compose.ui.viewinterop;

public class a_2 {
    public a_2() {}
    /** AndroidView(factory, modifier, update): recorded, the view is not made */
    public static void b(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, N.p_2 p3, int p4, int p5) { N.Emit.leaf(p3, "AndroidView", "AndroidView", p1); }
}
