// Stand-in for a Compose type (renamed); members as its callers use them.
package f0;

public class c_2 {
    public long a;
    public c_2() {}
    public c_2(java.lang.Object p0) { if (p0 instanceof Number) this.a = ((Number) p0).longValue(); }
    /** Offset.x / Offset.y of a packed offset (x in the high 32 bits, y in the low). */
    public static float e(java.lang.Object p0) { return x(unbox(p0)); }
    public static float f(java.lang.Object p0) { return y(unbox(p0)); }
    public static long unbox(java.lang.Object p0) { return p0 instanceof c_2 ? ((c_2) p0).a : ((Number) p0).longValue(); }
    public static long pack(float x, float y) { return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL); }
    public static float x(long v) { return Float.intBitsToFloat((int) (v >> 32)); }
    public static float y(long v) { return Float.intBitsToFloat((int) v); }
    /** Offset.isSpecified: not the packed pair of NaNs that stands for Offset.Unspecified. */
    public static boolean specified(long v) { return (v & 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L; }
    public static long h(long p0, java.lang.Object p1) { return 0; }
    public static long i(java.lang.Object p0, java.lang.Object p1) { return 0; }
    public static java.lang.Object j(float p0, java.lang.Object p1) { return null; }
}
