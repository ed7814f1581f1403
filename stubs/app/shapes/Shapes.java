// Stand-in for a Compose type (renamed); members as its callers use them.
package app.shapes;

public class Shapes {
    public static java.lang.Object circle;
    public Shapes() {}
    public static app.shapes.RoundedShape roundedCorners(int p0) { return new app.shapes.RoundedShape(); }
}
