// Stand-in for a Compose type (renamed); members as its callers use them.
package uinode;

public class NodeFactory {
    public static uinode.NodeFactory Companion = new uinode.NodeFactory();
    public NodeFactory() {}
}
