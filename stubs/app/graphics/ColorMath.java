// Stand-in for a Compose type (renamed); members as its callers use them.
package app.graphics;

public class ColorMath {
    public ColorMath() {}
    public static long lerp(long p0, long p1, float p2) { return g0.s_2.lerp(p0, p1, p2); }
    public static int toArgb(java.lang.Object p0) { return g0.s_2.toArgb(g0.s_2.toLong(p0)); }
}
