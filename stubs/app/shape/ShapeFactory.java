// Stand-in for a Compose type (renamed); members as its callers use them.
package app.shape;

public class ShapeFactory {
    public static app.shape.CornerShape rectangle = new app.shape.CornerShape();
    public ShapeFactory() {}
    public static app.shape.CornerShape roundedCorner(int p0) { return new app.shape.CornerShape(); }
}
