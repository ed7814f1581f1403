// Stand-in for a Compose type (renamed); members as its callers use them.
package app.keys;

public class KeyHashes {
    public KeyHashes() {}
    public static void update(int p0, app.node.NodeComposer p1, int p2, app.uinode.NodeSetter p3) { }
}
