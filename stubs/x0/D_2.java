// Stand-in for a Compose type (renamed); members as its callers use them.
package x0;

public class D_2 {
    /** S = ZComparator (draw order by zIndex, then placement); nothing is placed here, so all nodes tie. */
    public static final java.util.Comparator<x0.D_2> S = (a, b) -> 0;
    public D_2() {}
    /** D = nodes (NodeChain); o() = collapsedSemantics: no semantics are gathered here. */
    public Nodes D = new Nodes();
    /** The node chain as these callers read it: f = head node (none here). */
    public static class Nodes { public java.lang.Object f; public java.lang.Object b; }
    /** s() = parent layout node (none: the stand-in keeps no layout tree). */
    public D_2 s() { return null; }
    public E0.k_2 o() { return null; }
}
