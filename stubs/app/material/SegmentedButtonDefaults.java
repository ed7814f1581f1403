// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class SegmentedButtonDefaults {
    public static app.material.SegmentedButtonDefaults INSTANCE = new app.material.SegmentedButtonDefaults();
    public SegmentedButtonDefaults() {}
    public static app.material.SegmentedButtonColors colors(long p0, java.lang.Object p1, java.lang.Object p2, app.node.Composer p3) { return null; }
    public static app.graphics.Shape itemShape(int p0, int p1, app.node.Composer p2) { return null; }
}
