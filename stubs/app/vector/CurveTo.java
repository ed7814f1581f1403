// Stand-in for a Compose type (renamed); members as its callers use them.
package app.vector;

public class CurveTo {
    public CurveTo() {}
    public CurveTo(float p0, float p1, float p2, float p3, float p4, float p5) {}
}
