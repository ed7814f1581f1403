// Stand-in for a Compose type (renamed); members as its callers use them.
package animation;

public class HashCombiner {
    public HashCombiner() {}
    public static void applyKeyHash(int p0, app.node.ComposerHandle p1, int p2, uinode.NodeSetter p3) { }
}
