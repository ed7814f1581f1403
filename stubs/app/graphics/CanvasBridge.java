// Stand-in for a Compose type (renamed): Canvas.nativeCanvas, an android.graphics.Canvas (draws into no bitmap here).
package app.graphics;

public class CanvasBridge extends android.graphics.Canvas {
    public CanvasBridge() {}
    public static app.graphics.CanvasBridge asCanvas(app.graphics.GraphicsCanvas p0) { return new app.graphics.CanvasBridge(); }
}
