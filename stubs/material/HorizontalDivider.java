// Stand-in for a Compose type (renamed); members as its callers use them.
package material;

public class HorizontalDivider {
    public HorizontalDivider() {}
    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void divider(vector.ButtonSpec p0, java.lang.Object p1, java.lang.Object p2, long p3, app.node.Composer p4, int p5, int p6) { N.Emit.leaf(p4, "Icon", p1, p2); }
    /** Icon(painter, contentDescription, modifier, tint) */
    public static void iconPainter(painter.Painter p0, java.lang.Object p1, java.lang.Object p2, long p3, app.node.Composer p4, int p5) { N.Emit.leaf(p4, "Icon", p1, p2); }
    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void iconVector(vector.ButtonSpec p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, app.node.Composer p4, int p5, int p6) { N.Emit.leaf(p4, "Icon", p1, p2); }
}
