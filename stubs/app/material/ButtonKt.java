// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class ButtonKt {
    public ButtonKt() {}
    /** Button(onClick, modifier, enabled, colors, contentPadding, content) */
    public static void Button(kotlin.jvm.functions.Function0 p0, java.lang.Object p1, boolean p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, app.node.Composer p6, int p7, int p8) { N.Emit.button(p6, "Button", p0, p1, p2, p5, null); }
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void filledButton(java.lang.Object p0, java.lang.Object p1, boolean p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, app.node.Composer p10, int p11, int p12) { N.Emit.button(p10, "Button", p0, p1, p2, p9, null); }
    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void textButton(java.lang.Object p0, java.lang.Object p1, boolean p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, app.node.Composer p10, int p11, int p12) { N.Emit.button(p10, "TextButton", p0, p1, p2, p9, null); }
    /** FilledTonalButton(onClick, modifier, enabled, ..., content) */
    public static void tonalButton(java.lang.Object p0, java.lang.Object p1, boolean p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, app.node.Composer p10, int p11, int p12) { N.Emit.button(p10, "FilledTonalButton", p0, p1, p2, p9, null); }
}
