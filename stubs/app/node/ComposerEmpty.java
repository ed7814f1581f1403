// Stand-in for a Compose type (renamed); members as its callers use them.
package app.node;

public class ComposerEmpty {
    public static app.node.EmptyMarker EMPTY = new app.node.EmptyMarker();
    public static app.node.EmptyMarker Empty = new app.node.EmptyMarker();
    public static app.node.EmptyMarker marker = new app.node.EmptyMarker();
    public ComposerEmpty() {}
}
