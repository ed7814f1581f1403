// Stand-in for a Compose type (renamed); members as its callers use them.
package layout;

public class BoxPolicies {
    public BoxPolicies() {}
    public static measure.MeasurePolicy boxMeasurePolicy(ui.Alignment p0, boolean p1) { return new measure.MeasurePolicy(); }
}
