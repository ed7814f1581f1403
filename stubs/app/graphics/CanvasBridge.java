// Stand-in for a Compose type (renamed); members as its callers use them.
package app.graphics;

public class CanvasBridge {
    public CanvasBridge() {}
    public static app.graphics.CanvasBridge asCanvas(app.graphics.GraphicsCanvas p0) { return null; }
}
