// Stand-in for a Compose type (renamed); members as its callers use them.
package androidx.compose.animation;

public class a_2 {
    public a_2() {}
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) */
    public static void b(boolean p0, app.modifier.Modifier2 p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, app.node.Composer p6, int p7, int p8) { N.Emit.visible(p6, p0, p5); }
}
