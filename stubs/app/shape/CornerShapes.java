// Stand-in for a Compose type (renamed); members as its callers use them.
package app.shape;

public class CornerShapes {
    public static app.shape.RoundedShape circle = new app.shape.RoundedShape();
    public CornerShapes() {}
    public static java.lang.Object rounded(float p0) { return new app.shape.RoundedShape(); }
}
