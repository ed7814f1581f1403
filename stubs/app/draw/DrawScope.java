// Stand-in for Compose's DrawScope (renamed); the same type as i0.d_2, which implements it.
package app.draw;

public interface DrawScope {
    static void drawCircle(app.draw.DrawScope p0, java.lang.Object p1, float p2, java.lang.Object p3, java.lang.Object p4, int p5) { }
    java.lang.Object getCenter();
}
