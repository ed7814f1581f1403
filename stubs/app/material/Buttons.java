// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class Buttons {
    public Buttons() {}
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void filled(java.lang.Object p0, app.modifier.UiModifier p1, boolean p2, app.shape.RoundedShape p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, app.node.NodeComposer p10, int p11, int p12) { N.Emit.button(p10, "Button", p0, p1, p2, p9, null); }
    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void outlined(java.lang.Object p0, java.lang.Object p1, boolean p2, app.shape.RoundedShape p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, app.node.NodeComposer p10, int p11, int p12) { N.Emit.button(p10, "OutlinedButton", p0, p1, p2, p9, null); }
    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void text(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, app.lambda.ThemeToken p9, app.node.NodeComposer p10, int p11, int p12) { N.Emit.button(p10, "TextButton", p0, p1, (Boolean) p2, p9, null); }
}
