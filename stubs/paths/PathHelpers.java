// Stand-in for a Compose type (renamed); members as its callers use them.
package paths;

public class PathHelpers {
    public PathHelpers() {}
    public static void closeAndLine(vector.VectorPathBuilder p0, float p1, float p2, float p3, float p4) { }
    public static vector.VectorPathBuilder startPath(float p0, float p1) { return null; }
}
