// Stand-in for a Compose type (renamed); members as its callers use them.
package app.paint;

public class SurfaceShape {
    public SurfaceShape() {}
    /** A linear gradient brush over the given colours (the renderer draws nothing). */
    public static java.lang.Object gradient(java.lang.Object p0, long p1, long p2, int p3) { return new app.graphics.B_2(p0 instanceof java.util.List ? (java.util.List) p0 : null, p1, p2, p3); }
}
