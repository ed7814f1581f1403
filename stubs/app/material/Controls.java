// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class Controls {
    public Controls() {}
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void Button(java.lang.Object p0, app.modifier.Modifier2 p1, boolean p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, app.node.UiComposer p10, int p11, int p12) { N.Emit.button(p10, "Button", p0, p1, p2, p9, null); }
    public static void Divider(java.lang.Object p0, float p1, java.lang.Object p2, app.node.UiComposer p3, int p4, int p5) { }
    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void OutlinedButton(java.lang.Object p0, java.lang.Object p1, boolean p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, app.node.UiComposer p10, int p11, int p12) { N.Emit.button(p10, "OutlinedButton", p0, p1, p2, p9, null); }
    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void TextButton(java.lang.Object p0, java.lang.Object p1, boolean p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, app.node.UiComposer p10, int p11, int p12) { N.Emit.button(p10, "TextButton", p0, p1, p2, p9, null); }
    public static void divider(java.lang.Object p0, float p1, java.lang.Object p2, app.node.Composer p3, int p4, int p5) { }
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) */
    public static void iconButton(java.lang.Object p0, java.lang.Object p1, boolean p2, java.lang.Object p3, java.lang.Object p4, app.lambdas.ComposableBlock p5, app.node.Composer p6, int p7, int p8) { N.Emit.button(p6, "IconButton", p0, p1, p2, p5, null); }
}
