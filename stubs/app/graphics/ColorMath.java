// Stand-in for a Compose type (renamed); members as its callers use them.
package app.graphics;

public class ColorMath {
    public ColorMath() {}
    public static long lerp(long p0, long p1, float p2) { return 0; }
    public static int toArgb(java.lang.Object p0) { return 0; }
}
