// Stand-in for a Compose type (renamed); members as its callers use them.
package app.node;

public class EmptyMarker {
    public static java.lang.Object DEFAULT;
    public static java.lang.Object DEFAULT_POLICY;
    public static java.lang.Object Empty;
    public static app.node.EmptyMarker INSTANCE = new app.node.EmptyMarker();
    public static app.node.EmptyMarker STRUCTURAL = new app.node.EmptyMarker();
    public static java.lang.Object defaultPolicy;
    public static app.node.EmptyMarker structuralPolicy = new app.node.EmptyMarker();
    public EmptyMarker() {}
}
