// Stand-in for a Compose type (renamed); members as its callers use them.
package app.paint;

public class SurfaceShape {
    public SurfaceShape() {}
    public static java.lang.Object gradient(java.lang.Object p0, long p1, long p2, int p3) { return null; }
}
