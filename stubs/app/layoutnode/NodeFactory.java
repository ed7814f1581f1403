// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layoutnode;

public class NodeFactory {
    public NodeFactory() {}
}
