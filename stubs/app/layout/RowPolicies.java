// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class RowPolicies {
    public RowPolicies() {}
    public static app.layout.RowPolicy create(java.lang.Object p0, app.modifier.RowAlignment p1, app.node.Composer p2, int p3) { return new app.layout.RowPolicy(); }
    public static app.layout.RowPolicy measurePolicy(java.lang.Object p0, app.modifier.VerticalAlign p1, app.node.GroupComposer p2, int p3) { return new app.layout.RowPolicy(); }
    public static app.layout.RowMeasurePolicy rowMeasurePolicy(java.lang.Object p0, app.modifier.VerticalAlignment p1, app.node.Composer p2, int p3) { return new app.layout.RowMeasurePolicy(); }
    public static app.layout.RowPolicy rowPolicy(java.lang.Object p0, app.modifier.VerticalAlignment p1, app.node.Composer p2, int p3) { return new app.layout.RowPolicy(); }
}
