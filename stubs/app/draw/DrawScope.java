// Stand-in for a Compose type (renamed); members as its callers use them.
package app.draw;

public class DrawScope {
    public DrawScope() {}
    public static void drawCircle(app.draw.DrawScope p0, java.lang.Object p1, float p2, java.lang.Object p3, java.lang.Object p4, int p5) { }
    public java.lang.Object getCenter() { return null; }
}
