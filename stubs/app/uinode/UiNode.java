// Stand-in for a Compose type (renamed); members as its callers use them.
package app.uinode;

public class UiNode {
    public static app.uinode.UiNode COMPANION = new app.uinode.UiNode();
    public static app.uinode.UiNode companion = new app.uinode.UiNode();
    public UiNode() {}
}
