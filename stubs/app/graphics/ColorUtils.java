// Stand-in for a Compose type (renamed); members as its callers use them.
package app.graphics;

public class ColorUtils {
    public static app.paint.SurfaceShape rectangleShape = new app.paint.SurfaceShape();
    public ColorUtils() {}
    public static long color(long p0) { return 0; }
    public static java.lang.Object lerp(java.lang.Object p0, java.lang.Object p1, float p2) { return null; }
}
