// Stand-in for a Compose type (renamed); members as its callers use them.
package uinode;

public class NodeSetters {
    public static uinode.NodeConstructor create = new uinode.NodeConstructor();
    public static uinode.NodeSetter setCompositeKeyHash = new uinode.NodeSetter();
    public static uinode.NodeSetter setLocals = new uinode.NodeSetter();
    public static uinode.NodeSetter setMeasurePolicy = new uinode.NodeSetter();
    public static uinode.NodeSetter setModifier = new uinode.NodeSetter();
    public NodeSetters() {}
}
