// Stand-in for a Compose type (renamed); members as its callers use them.
package runtime;

public class ComposerDefaults {
    public static app.node.EmptyMarker EMPTY = new app.node.EmptyMarker();
    public ComposerDefaults() {}
}
