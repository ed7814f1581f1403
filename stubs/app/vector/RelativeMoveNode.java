// Stand-in for a Compose type (renamed); members as its callers use them.
package app.vector;

public class RelativeMoveNode {
    public RelativeMoveNode() {}
    public RelativeMoveNode(float p0, float p1) {}
}
