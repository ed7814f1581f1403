// Stand-in for Compose's TailModifierNode (renamed): the sentinel at the end of a node chain.
package x0;

public class n0_2 extends Z.p_2 {
    public n0_2() {}
}
