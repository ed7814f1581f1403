// Stand-in for a Compose type (renamed); members as its callers use them.
package app.draw;

public class DrawingScope {
    public DrawingScope() {}
    public static void fillCircle(app.draw.DrawingScope p0, java.lang.Object p1, float p2, long p3, int p4) { }
    public static void fillRect(app.draw.DrawingScope p0, long p1, long p2, long p3, float p4, int p5) { }
    public float toPx(java.lang.Object p0) { return 0; }
}
