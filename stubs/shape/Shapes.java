// Stand-in for a Compose type (renamed); members as its callers use them.
package shape;

public class Shapes {
    public static shape.CornerShape CIRCLE = new shape.CornerShape();
    public static java.lang.Object circle;
    public Shapes() {}
    public static shape.CornerShape rounded(int p0) { return new shape.CornerShape(); }
}
