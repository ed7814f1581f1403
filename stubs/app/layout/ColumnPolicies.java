// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class ColumnPolicies {
    public ColumnPolicies() {}
    public static app.layout.ColumnMeasurePolicy columnMeasurePolicy(java.lang.Object p0, java.lang.Object p1, app.node.Composer p2, int p3) { return new app.layout.ColumnMeasurePolicy(); }
    public static app.layout.ColumnPolicy columnPolicy(java.lang.Object p0, app.modifier.HorizontalAlignment p1, app.node.Composer p2, int p3) { return new app.layout.ColumnPolicy(); }
    public static app.layout.ColumnPolicy create(java.lang.Object p0, java.lang.Object p1, app.node.Composer p2, int p3) { return new app.layout.ColumnPolicy(); }
}
