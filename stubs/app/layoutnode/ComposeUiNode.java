// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layoutnode;

public class ComposeUiNode {
    public static app.layoutnode.ComposeUiNode Companion = new app.layoutnode.ComposeUiNode();
    public ComposeUiNode() {}
}
