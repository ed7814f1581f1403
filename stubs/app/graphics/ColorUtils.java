// Stand-in for a Compose type (renamed); members as its callers use them.
package app.graphics;

public class ColorUtils {
    public static app.paint.SurfaceShape rectangleShape = new app.paint.SurfaceShape();
    public ColorUtils() {}
    /** Color(long argb). */
    public static long color(long p0) { return (p0 & 0xffffffffL) << 32; }
    public static java.lang.Object lerp(java.lang.Object p0, java.lang.Object p1, float p2) { return g0.s_2.lerp(g0.s_2.toLong(p0), g0.s_2.toLong(p1), p2); }
}
