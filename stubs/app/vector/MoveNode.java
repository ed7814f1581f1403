// Stand-in for a Compose type (renamed); members as its callers use them.
package app.vector;

public class MoveNode {
    public MoveNode() {}
    public MoveNode(float p0, float p1) {}
}
