// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class IconViews {
    public IconViews() {}
    public static void Icon(app.painter.ImagePainter p0, java.lang.Object p1, java.lang.Object p2, long p3, app.node.UiComposer p4, int p5) { }
    public static void Icon(app.vector.ButtonSpec p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, app.node.UiComposer p4, int p5, int p6) { }
}
