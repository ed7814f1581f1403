// Stand-in for a Compose type (renamed); members as its callers use them.
package drawing;

public class CanvasScope extends i0.d_2 {
    public CanvasScope() {}
    public float density() { return 0; }
    public static void drawBrushCircle(drawing.CanvasScope p0, java.lang.Object p1, float p2, long p3, int p4) { }
    public static void drawBrushLine(drawing.CanvasScope p0, java.lang.Object p1, long p2, long p3, java.lang.Object p4, int p5, float p6, int p7) { }
    public static void drawBrushRect(drawing.CanvasScope p0, java.lang.Object p1, long p2, long p3, float p4, java.lang.Object p5, int p6) { }
    public static void drawColorCircle(drawing.CanvasScope p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, int p5) { }
    public drawing.CanvasScope drawContext() { return this; }
    /** DrawContext.canvas: the canvas this scope draws on (nothing is drawn in the stand-in). */
    public app.graphics.GraphicsCanvas canvas() { return new app.graphics.GraphicsCanvas(); }
    public void drawOval(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, float p3, java.lang.Object p4, java.lang.Object p5, int p6) { }
    public java.lang.Object size() { return null; }
    public java.lang.Object toPx(float p0) { return null; }
}
