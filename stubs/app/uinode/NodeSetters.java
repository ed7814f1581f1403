// Stand-in for a Compose type (renamed); members as its callers use them.
package app.uinode;

public class NodeSetters {
    public static app.uinode.NodeFactory factory = new app.uinode.NodeFactory();
    public static app.uinode.NodeSetter setKeyHash = new app.uinode.NodeSetter();
    public static app.uinode.NodeSetter setLocalMap = new app.uinode.NodeSetter();
    public static app.uinode.NodeSetter setMeasurePolicy = new app.uinode.NodeSetter();
    public static app.uinode.NodeSetter setModifier = new app.uinode.NodeSetter();
    public NodeSetters() {}
}
