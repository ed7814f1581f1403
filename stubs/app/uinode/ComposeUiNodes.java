// Stand-in for a Compose type (renamed); members as its callers use them.
package app.uinode;

public class ComposeUiNodes {
    public static app.uinode.ComposeUiNodes Companion = new app.uinode.ComposeUiNodes();
    public ComposeUiNodes() {}
}
