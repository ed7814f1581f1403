// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class RowHelper {
    public RowHelper() {}
    public static app.layout.RowMeasurePolicy rowMeasure(java.lang.Object p0, java.lang.Object p1, app.node.UiComposer p2, int p3) { return new app.layout.RowMeasurePolicy(); }
}
