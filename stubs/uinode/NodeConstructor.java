// Stand-in for a Compose type (renamed); members as its callers use them.
package uinode;

public class NodeConstructor {
    public NodeConstructor() {}
}
