// Stand-in for Compose's LayoutModifierNodeCoordinator (renamed): the coordinator of one layout-modifier node;
// Q = that node, u1 = set it.
package x0;

public class y_2 extends Z_2 {
    public Object Q;

    public y_2(D_2 layoutNode, Object layoutModifierNode) {
        this.Q = layoutModifierNode;
    }

    public void u1(Object layoutModifierNode) { this.Q = layoutModifierNode; }
}
