// Stand-in for a Compose type (renamed); members as its callers use them.
package node;

public class UiNode {
    public static final UiNode Companion = new UiNode();

    public UiNode() {}
}
