// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class Columns {
    public Columns() {}
    public static app.layout.ColumnPolicy measurePolicy(app.layout.VerticalArrangement p0, app.modifier.HorizontalAlignment p1, app.node.NodeComposer p2, int p3) { return new app.layout.ColumnPolicy(); }
}
