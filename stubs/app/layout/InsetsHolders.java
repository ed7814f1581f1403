// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class InsetsHolders {
    public InsetsHolders() {}
    public static app.layout.InsetsHolder current(app.node.NodeComposer p0) { return null; }
}
