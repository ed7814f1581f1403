// Stand-in for a Compose type (renamed); members as its callers use them.
package foundation;

public class LayoutSpacing {
    public LayoutSpacing() {}
    /** WindowInsets.safeDrawing of the current insets; insets take no space in the renderer. */
    public java.lang.Object safeDrawing = new java.lang.Object();
    public static foundation.LayoutSpacing current(app.node.ComposerHandle p0) { return new foundation.LayoutSpacing(); }
}
