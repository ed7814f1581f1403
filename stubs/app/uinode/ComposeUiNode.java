// Stand-in for a Compose type (renamed); members as its callers use them.
package app.uinode;

public class ComposeUiNode {
    public static app.uinode.ComposeNodeFactory Constructor = new app.uinode.ComposeNodeFactory();
    public static app.uinode.ComposeNodeSetter SetKeyHash = new app.uinode.ComposeNodeSetter();
    public static app.uinode.ComposeNodeSetter SetLocalMap = new app.uinode.ComposeNodeSetter();
    public static app.uinode.ComposeNodeSetter SetMeasurePolicy = new app.uinode.ComposeNodeSetter();
    public static app.uinode.ComposeNodeSetter SetModifier = new app.uinode.ComposeNodeSetter();
    public ComposeUiNode() {}
}
