// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class BoxHelper {
    public BoxHelper() {}
    public static app.measure.LayoutPolicy boxMeasure(java.lang.Object p0, boolean p1) { return new app.measure.LayoutPolicy(); }
}
