// Stand-in for a Compose type (renamed); members as its callers use them.
package animcore;

public class BezierEasing {
    public BezierEasing() {}
    public BezierEasing(float p0, float p1, float p2, float p3) {}
}
