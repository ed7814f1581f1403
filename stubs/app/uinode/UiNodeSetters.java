// Stand-in for a Compose type (renamed); members as its callers use them.
package app.uinode;

public class UiNodeSetters {
    public static app.uinode.NodeFactory Constructor = new app.uinode.NodeFactory();
    public static app.uinode.NodeSetter SetCompositeKeyHash = new app.uinode.NodeSetter();
    public static java.lang.Object SetLocalMap;
    public static java.lang.Object SetMeasurePolicy;
    public static java.lang.Object SetModifier;
    public static app.uinode.NodeConstructor nodeConstructor = new app.uinode.NodeConstructor();
    public static app.uinode.NodeSetter setKeyHash = new app.uinode.NodeSetter();
    public static app.uinode.NodeSetter setLocalMap = new app.uinode.NodeSetter();
    public static app.uinode.NodeSetter setMeasurePolicy = new app.uinode.NodeSetter();
    public static app.uinode.NodeSetter setModifier = new app.uinode.NodeSetter();
    public UiNodeSetters() {}
}
