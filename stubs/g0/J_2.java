// Stand-in for a Compose type (renamed); members as its callers use them.
package g0;

public class J_2 {
    public static Y3.a_2 a = new Y3.a_2();
    public J_2() {}
    public static int E(java.lang.Object p0) { return s_2.toArgb(s_2.toLong(p0)); }
    /** Color(long): the ARGB in the low 32 bits moves to the high 32 bits (sRGB colour space id 0). */
    public static long d(long p0) { return (p0 & 0xffffffffL) << 32; }
    /** Path(): a new empty path. */
    public static java.lang.Object h() { return new g0.h_2(); }
    public static long v(java.lang.Object p0, java.lang.Object p1, float p2) { return s_2.lerp(s_2.toLong(p0), s_2.toLong(p1), p2); }
    public static float w(java.lang.Object p0) { return s_2.luminance(s_2.toLong(p0)); }
}
