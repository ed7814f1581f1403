// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layoutnode;

public class NodeSetters {
    public static app.layoutnode.NodeFactory constructor = new app.layoutnode.NodeFactory();
    public static app.layoutnode.NodeSetter setCompositeKeyHash = new app.layoutnode.NodeSetter();
    public static java.lang.Object setCompositionLocalMap;
    public static java.lang.Object setMeasurePolicy;
    public static java.lang.Object setModifier;
    public NodeSetters() {}
}
