// Stand-in for a Compose type (renamed); members as its callers use them.
package app.graphics;

public class J_2 {
    public static X4.a_2 a = new X4.a_2();
    public J_2() {}
    public static int E(java.lang.Object p0) { return g0.s_2.toArgb(g0.s_2.toLong(p0)); }
    /** Color(int): ARGB in the high 32 bits (sRGB colour space id 0). */
    public static long c(int p0) { return ((long) p0) << 32; }
    /** Color(long): the ARGB in the low 32 bits moves to the high 32 bits (sRGB colour space id 0). */
    public static long d(long p0) { return (p0 & 0xffffffffL) << 32; }
    public static g0.h_2 h() { return new g0.h_2(); }
    /** BlendMode.equals on the int values. */
    public static boolean p(int p0, int p1) { return p0 == p1; }
    /** FilterQuality.equals on the int values. */
    public static boolean r(int p0, int p1) { return p0 == p1; }
    /** StrokeCap.equals on the int values. */
    public static boolean s(int p0, int p1) { return p0 == p1; }
    /** StrokeJoin.equals on the int values. */
    public static boolean t(int p0, int p1) { return p0 == p1; }
    public static long v(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) { return g0.s_2.lerp(g0.s_2.toLong(p0), g0.s_2.toLong(p1), ((Number) p2).floatValue()); }
    public static float w(java.lang.Object p0) { return g0.s_2.luminance(g0.s_2.toLong(p0)); }
}
