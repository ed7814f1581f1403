// Stand-in for a Compose type (renamed); members as its callers use them.
package material;

public class HorizontalDivider {
    public HorizontalDivider() {}
    public static void divider(vector.ButtonSpec p0, java.lang.Object p1, java.lang.Object p2, long p3, app.node.Composer p4, int p5, int p6) { }
    public static void iconPainter(painter.Painter p0, java.lang.Object p1, java.lang.Object p2, long p3, app.node.Composer p4, int p5) { }
    public static void iconVector(vector.ButtonSpec p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, app.node.Composer p4, int p5, int p6) { }
}
