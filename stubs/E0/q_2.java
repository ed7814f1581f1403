// Stand-in for a Compose type (renamed); members as its callers use them.
package E0;

public class q_2 {
    public x0.D_2 c;
    public java.lang.String g;
    public q_2() {}
    /** SemanticsNode(outerSemanticsNode, mergingEnabled, layoutNode, unmergedConfig). */
    public Z.p_2 a; public boolean b; public E0.k_2 d;
    public q_2(Z.p_2 outer, boolean mergingEnabled, x0.D_2 layoutNode, E0.k_2 config) {
        a = outer; b = mergingEnabled; c = layoutNode; d = config;
    }
}
