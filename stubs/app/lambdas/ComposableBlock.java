// Stand-in for a Compose type (renamed); members as its callers use them.
package app.lambdas;

public class ComposableBlock {
    public ComposableBlock() {}
    public void invoke(app.layout.ContentTheme p0, app.node.Composer p1, java.lang.Integer p2) { }
}
