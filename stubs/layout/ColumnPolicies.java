// Stand-in for a Compose type (renamed); members as its callers use them.
package layout;

public class ColumnPolicies {
    public ColumnPolicies() {}
    public static layout.ColumnMeasurePolicy columnMeasurePolicy(java.lang.Object p0, java.lang.Object p1, app.node.Composer p2, int p3) { return new layout.ColumnMeasurePolicy(); }
}
