// Stand-in for a Compose type (renamed); members as its callers use them.
package drawing;

public class StrokeStyle {
    public StrokeStyle() {}
    public StrokeStyle(java.lang.Object p0, float p1, int p2, int p3, int p4) {}
}
