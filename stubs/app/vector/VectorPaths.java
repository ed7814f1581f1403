// Stand-in for a Compose type (renamed); members as its callers use them.
package app.vector;

public class VectorPaths {
    public static int defaultFillType;
    public VectorPaths() {}
}
