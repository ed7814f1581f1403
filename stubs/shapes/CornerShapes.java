// Stand-in for a Compose type (renamed); members as its callers use them.
package shapes;

public class CornerShapes {
    public CornerShapes() {}
    public static shapes.CornerShape rounded(int p0) { return new shapes.CornerShape(); }
}
