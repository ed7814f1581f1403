// Stand-in for a Compose type (renamed); members as its callers use them.
package layout;

public class RowPolicies {
    public RowPolicies() {}
    public static layout.RowMeasurePolicy rowMeasurePolicy(java.lang.Object p0, ui.VerticalAlignment p1, app.node.Composer p2, int p3) { return new layout.RowMeasurePolicy(); }
}
