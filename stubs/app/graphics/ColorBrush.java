// Stand-in for a Compose type (renamed); members as its callers use them.
package app.graphics;

public class ColorBrush {
    public static java.lang.Object BLACK = g0.s_2.b;
    public static java.lang.Object TRANSPARENT = g0.s_2.f;
    public static long WHITE = g0.s_2.c;
    public static long background = g0.s_2.b;
    public static java.lang.Object black = g0.s_2.b;
    public static java.lang.Object clear = g0.s_2.f;
    public static long contrast = g0.s_2.c;
    public static java.lang.Object defaultTint = g0.s_2.g;
    public static int hashSeed;
    public static long iconTint = g0.s_2.g;
    public static java.lang.Object transparent = g0.s_2.f;
    public long value;
    public static long white = g0.s_2.c;
    public ColorBrush() {}
    public ColorBrush(java.lang.Object p0) { if (p0 != null) this.value = g0.s_2.toLong(p0); }
    public static boolean areEqual(long p0, long p1) { return p0 == p1; }
    public static java.lang.Object colorToString(long p0) { return g0.s_2.i(p0); }
    /** Color.copy(alpha = p0) of the colour p1. */
    public static long withAlpha(java.lang.Object p0, java.lang.Object p1) { return g0.s_2.b(p0, p1); }
}
