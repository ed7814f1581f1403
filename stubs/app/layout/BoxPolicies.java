// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class BoxPolicies {
    public BoxPolicies() {}
    public static app.measure.MeasurePolicy boxMeasurePolicy(java.lang.Object p0, boolean p1) { return new app.measure.MeasurePolicy(); }
    public static app.measure.LayoutPolicy boxPolicy(java.lang.Object p0, boolean p1) { return new app.measure.LayoutPolicy(); }
}
