// Stand-in for a Compose type (renamed); members as its callers use them.
package material;

public class Buttons {
    public Buttons() {}
    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void textButton(java.lang.Object p0, ui.Modifier p1, boolean p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, lambda.ThemeToken p9, app.node.Composer p10, int p11, int p12) { N.Emit.button(p10, "TextButton", p0, p1, p2, p9, null); }
}
