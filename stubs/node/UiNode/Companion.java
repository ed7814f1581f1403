// Stand-in for a Compose type (renamed); members as its callers use them.
package node.UiNode;

public class Companion {
    public Companion() {}
}
