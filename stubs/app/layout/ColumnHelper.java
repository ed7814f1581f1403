// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class ColumnHelper {
    public ColumnHelper() {}
    public static app.layout.ColumnMeasurePolicy columnMeasure(java.lang.Object p0, app.modifier.VerticalAlignment p1, app.node.UiComposer p2, int p3) { return new app.layout.ColumnMeasurePolicy(); }
}
