// Stand-in for Compose's InnerNodeCoordinator (renamed): the innermost coordinator of a layout node;
// Q = its tail node (the chain's end sentinel).
package x0;

public class t_2 extends Z_2 {
    public final x0.n0_2 Q = new x0.n0_2();

    public t_2(D_2 layoutNode) {
        this.Q.N0(this);
    }
}
