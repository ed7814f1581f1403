// Stand-in for a Compose type (renamed); members as its callers use them.
package app.graphics;

public class ColorValue {
    public ColorValue() {}
    /** Color(long argb). */
    public static long fromLong(long p0) { return (p0 & 0xffffffffL) << 32; }
    public static float luminance(java.lang.Object p0) { return g0.s_2.luminance(g0.s_2.toLong(p0)); }
}
