// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class BoxKt {
    public BoxKt() {}
    public static app.measure.BoxMeasurePolicy measurePolicy(java.lang.Object p0, boolean p1) { return new app.measure.BoxMeasurePolicy(); }
}
