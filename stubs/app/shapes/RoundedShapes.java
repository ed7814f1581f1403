// Stand-in for a Compose type (renamed); members as its callers use them.
package app.shapes;

public class RoundedShapes {
    public RoundedShapes() {}
    public static java.lang.Object rounded(float p0) { return new app.shapes.RoundedShape(); }
}
