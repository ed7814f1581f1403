// Stand-in for a Compose type (renamed); members as its callers use them.
package app.lambda;

public class ComposableBlock {
    public ComposableBlock() {}
    public void invoke(app.layout.ColumnContent p0, app.node.Composer p1, int p2) { }
}
