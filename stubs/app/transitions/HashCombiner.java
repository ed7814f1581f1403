// Stand-in for a Compose type (renamed); members as its callers use them.
package app.transitions;

public class HashCombiner {
    public HashCombiner() {}
    public static void update(int p0, app.node.Composer p1, int p2, app.uinode.NodeSetter p3) { }
}
