// Stand-in for a Compose type (renamed); members as its callers use them.
package app.keys;

public class HashCombiner {
    public HashCombiner() {}
    public static void applyKeyHash(int p0, app.node.Composer p1, int p2, app.uinode.NodeSetter p3) { }
    public static void reconcile(int p0, app.node.UiComposer p1, int p2, app.uinode.NodeSetter p3) { }
}
