// Stand-in for androidx.compose.ui.graphics.Color (renamed), boxed: a = the packed value.
package g0;

public class s_2 implements ui.graphics.ColorValue {
    public long a;
    /** Color.Black, Color.White, Color.Transparent, Color.Unspecified (packed values). */
    public static long b = 0xFF000000L << 32;
    public static long c = 0xFFFFFFFFL << 32;
    public static long f = 0L;
    public static long g = 16L;
    public static int h;
    public s_2() {}
    public s_2(java.lang.Object p0) { if (p0 instanceof Number) this.a = ((Number) p0).longValue(); }
    public s_2(long value) { this.a = value; }
    /** The packed value under the ui.graphics.ColorValue name. */
    @Override public long getPacked() { return a; }
    @Override public boolean equals(java.lang.Object o) { return o instanceof s_2 && ((s_2) o).a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
    /** Color.copy(alpha = p0) of the colour p1. */
    public static long b(java.lang.Object p0, java.lang.Object p1) { return withAlpha(toLong(p1), ((Number) p0).floatValue()); }
    /** Color.equals(p0, p1) on packed values. */
    public static boolean c(long p0, long p1) { return p0 == p1; }
    /** Color.toString(). */
    public static java.lang.String i(long p0) {
        if (p0 == g) return "Color.Unspecified";
        return "Color(" + red(p0) + ", " + green(p0) + ", " + blue(p0) + ", " + alpha(p0) + ", sRGB IEC61966-2.1)";
    }

    // Colour arithmetic on packed sRGB colours (ARGB in the high 32 bits, colour space id 0 in the low bits).
    public static long toLong(java.lang.Object c) {
        if (c instanceof s_2) return ((s_2) c).a;
        if (c instanceof app.graphics.ColorBrush) return ((app.graphics.ColorBrush) c).value;
        if (c instanceof graphics.ColorValue) return ((graphics.ColorValue) c).value;
        return ((Number) c).longValue();
    }
    public static int toArgb(long v) { return v == g ? 0 : (int) (v >>> 32); }
    public static long fromArgb(int argb) { return (argb & 0xffffffffL) << 32; }
    public static float alpha(long v) { return ((toArgb(v) >>> 24) & 0xff) / 255f; }
    public static float red(long v) { return ((toArgb(v) >>> 16) & 0xff) / 255f; }
    public static float green(long v) { return ((toArgb(v) >>> 8) & 0xff) / 255f; }
    public static float blue(long v) { return (toArgb(v) & 0xff) / 255f; }
    private static int ch(float f) { return (int) (Math.max(0f, Math.min(1f, f)) * 255.0f + 0.5f); }
    public static long rgba(float r, float gr, float bl, float a) {
        return fromArgb((ch(a) << 24) | (ch(r) << 16) | (ch(gr) << 8) | ch(bl));
    }
    public static long withAlpha(long v, float a) {
        if (v == g) return v;
        return fromArgb((ch(a) << 24) | (toArgb(v) & 0x00ffffff));
    }
    /** lerp(start, stop, fraction), per channel. */
    public static long lerp(long s, long e, float t) {
        t = Math.max(0f, Math.min(1f, t));
        return rgba(red(s) + (red(e) - red(s)) * t, green(s) + (green(e) - green(s)) * t,
                blue(s) + (blue(e) - blue(s)) * t, alpha(s) + (alpha(e) - alpha(s)) * t);
    }
    private static double lin(float c) { return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4); }
    /** Color.luminance(): relative luminance of the linear sRGB channels. */
    public static float luminance(long v) {
        double l = 0.2126 * lin(red(v)) + 0.7152 * lin(green(v)) + 0.0722 * lin(blue(v));
        return (float) Math.max(0.0, Math.min(1.0, l));
    }
}
