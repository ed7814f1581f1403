// Stand-in for a Compose type (renamed); members as its callers use them.
package foundation;

public class LayoutSpacing {
    public LayoutSpacing() {}
    public static foundation.LayoutSpacing current(app.node.ComposerHandle p0) { return null; }
}
