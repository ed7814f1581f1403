// Stand-in for a Compose type (renamed); members as its callers use them.
package material;

public class Text {
    public Text() {}
    /** Text(text, modifier, ...): records a Text node */
    public static void text(java.lang.String p0, modifier.Modifier2 p1, long p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, long p7, java.lang.Object p8, java.lang.Object p9, long p10, int p11, boolean p12, int p13, int p14, java.lang.Object p15, textstyle.TextStyle2 p16, app.node.Composer p17, int p18, int p19, int p20) { N.Emit.text(p17, p0, p1); }
}
