// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class Text {
    public Text() {}
    /** Text(text, modifier, ...): records a Text node */
    public static void Text(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, long p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, long p7, java.lang.Object p8, java.lang.Object p9, long p10, int p11, boolean p12, int p13, int p14, java.lang.Object p15, java.lang.Object p16, app.node.UiComposer p17, int p18, int p19, int p20) { N.Emit.text(p17, p0, p1); }
    /** Text(text, modifier, ...): records a Text node */
    public static void display(java.lang.Object p0, app.modifier.ModifierChain p1, java.lang.Object p2, long p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, long p7, java.lang.Object p8, java.lang.Object p9, long p10, int p11, boolean p12, int p13, int p14, java.lang.Object p15, java.lang.Object p16, app.node.Composer p17, int p18, int p19, int p20) { N.Emit.text(p17, p0, p1); }
    /** Text(text, modifier, ...): records a Text node */
    public static void render(java.lang.String p0, java.lang.Object p1, java.lang.Object p2, long p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, long p7, java.lang.Object p8, java.lang.Object p9, long p10, int p11, boolean p12, int p13, int p14, java.lang.Object p15, app.typography.TextStyle p16, app.node.Composer p17, int p18, int p19, int p20) { N.Emit.text(p17, p0, p1); }
    /** Text(text, modifier, ...): records a Text node */
    public static void show(java.lang.Object p0, app.modifier.Modifier2 p1, java.lang.Object p2, long p3, java.lang.Object p4, app.sync.FontWeightSpec p5, java.lang.Object p6, long p7, java.lang.Object p8, java.lang.Object p9, long p10, int p11, boolean p12, int p13, int p14, java.lang.Object p15, app.typography.FontStyleSpec p16, app.node.Composer p17, int p18, int p19, int p20) { N.Emit.text(p17, p0, p1); }
    /** Text(text, modifier, ...): records a Text node */
    public static void text(java.lang.String p0, java.lang.Object p1, java.lang.Object p2, long p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, long p7, java.lang.Object p8, java.lang.Object p9, long p10, int p11, boolean p12, int p13, int p14, java.lang.Object p15, java.lang.Object p16, app.node.Composer p17, int p18, int p19, int p20) { N.Emit.text(p17, p0, p1); }
}
