// Stand-in for a Compose type (renamed); members as its callers use them.
package material;

public class IconButtons {
    public IconButtons() {}
    /** IconButton(onClick, modifier, enabled, shape, containerColor, contentColor, ..., content) */
    public static void IconButton(java.lang.Object p0, uimodifier.ModifierChain p1, boolean p2, shape.CornerShape p3, java.lang.Object p4, java.lang.Object p5, float p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, app.node.ComposerHandle p10, int p11, int p12) { N.Emit.button(p10, "IconButton", p0, p1, p2, p9, null); }
}
