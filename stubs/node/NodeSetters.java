// Stand-in for a Compose type (renamed); members as its callers use them.
package node;

public class NodeSetters {
    public static node.NodeFactory constructor = new node.NodeFactory();
    public static node.NodeSetter setCompositeKeyHash = new node.NodeSetter();
    public static java.lang.Object setLocals;
    public static java.lang.Object setMeasurePolicy;
    public static java.lang.Object setModifier;
    public NodeSetters() {}
}
