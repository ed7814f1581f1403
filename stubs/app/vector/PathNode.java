// Stand-in for a Compose type (renamed); members as its callers use them.
package app.vector;

public class PathNode {
    public static java.lang.Object CLOSE;
    public PathNode() {}
}
