// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class RowKt {
    public RowKt() {}
    public static app.layout.MeasurePolicy measurePolicy(java.lang.Object p0, java.lang.Object p1, app.node.Composer p2, int p3) { return new app.layout.MeasurePolicy(); }
    public static app.layout.RowMeasurePolicy rowMeasurePolicy(java.lang.Object p0, java.lang.Object p1, app.node.Composer p2, int p3) { return new app.layout.RowMeasurePolicy(); }
}
