// Stand-in for a Compose type (renamed); members as its callers use them.
package node;

public class NodeSetter {
    public NodeSetter() {}
}
