// Stand-in for a Compose type (renamed); members as its callers use them.
package f0;

public class f_2 {
    public f_2() {}
    // Size packed as width (high 32 bits) and height (low 32 bits): b = height, c = maxDimension,
    // d = minDimension, e = width.
    public static float b(java.lang.Object p0) { return f0.c_2.y(((Number) p0).longValue()); }
    public static float c(java.lang.Object p0) { return Math.max(e(p0), b(p0)); }
    public static float d(java.lang.Object p0) { return Math.min(e(p0), b(p0)); }
    public static float e(java.lang.Object p0) { return f0.c_2.x(((Number) p0).longValue()); }
}
