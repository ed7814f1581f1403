// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class IconViews {
    public IconViews() {}
    /** Icon(imageVector or painter, contentDescription, modifier, tint) */
    public static void Icon(app.painter.ImagePainter p0, java.lang.Object p1, java.lang.Object p2, long p3, app.node.UiComposer p4, int p5) { N.Emit.leaf(p4, "Icon", p1, p2); }
    /** Icon(imageVector or painter, contentDescription, modifier, tint) */
    public static void Icon(app.vector.ButtonSpec p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, app.node.UiComposer p4, int p5, int p6) { N.Emit.leaf(p4, "Icon", p1, p2); }
}
