// Stand-in for a Compose type (renamed); members as its callers use them.
package app.uinode;

public class NodeOps {
    public static app.uinode.NodeFactory create = new app.uinode.NodeFactory();
    public static app.uinode.NodeFactory factory = new app.uinode.NodeFactory();
    public static app.uinode.NodeSetter setCompositeKeyHash = new app.uinode.NodeSetter();
    public static app.uinode.KeyHashSetter setKeyHash = new app.uinode.KeyHashSetter();
    public static java.lang.Object setLocals;
    public static java.lang.Object setMeasurePolicy;
    public static java.lang.Object setModifier;
    public NodeOps() {}
}
