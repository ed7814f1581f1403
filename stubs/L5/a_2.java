// Stand-in for an R8-merged class of static helpers (renamed). Kotlin part: kotlin.io.CloseableKt.closeFinally (g),
// kotlin.math.MathKt.roundToInt (L double, M float). The compose members (C lerp, icons...) are merged here too.
package L5;

public class a_2 {
    /** CloseableKt.closeFinally */
    public static void g(java.io.Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }

    /** MathKt.roundToInt(double) */
    public static int L(double value) { return kotlin.math.MathKt.roundToInt(value); }

    /** MathKt.roundToInt(float) */
    public static int M(float value) { return kotlin.math.MathKt.roundToInt(value); }

    /** Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight), packed 16 bits each (0xFFFF = Infinity). */
    public static long m(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return bits(minWidth) | bits(maxWidth) << 16 | bits(minHeight) << 32 | bits(maxHeight) << 48;
    }
    private static long bits(int size) { return size == Integer.MAX_VALUE ? 0xFFFFL : Math.min(size, 0xFFFE); }
    /** Constraints(maxWidth = width, maxHeight = height) with the defaulted minimums (mask bits 1 and 4) at 0. */
    public static long c(int width, int height, int mask) { return m(0, width, 0, height); }

    // Compose's lerp(start, stop, fraction).
    public static float C(float start, float stop, float fraction) { return (1.0f - fraction) * start + fraction * stop; }

    // Compose part: getters of four material icons (lazily built ImageVectors); each gives its own icon object.
    private static final l0.f_2 ICON_S = new app.vector.ButtonSpec(), ICON_T = new app.vector.ButtonSpec(),
            ICON_U = new app.vector.ButtonSpec(), ICON_V = new app.vector.ButtonSpec();
    // The lazily filled cache of the Outlined.PlayArrow icon.
    public static l0.f_2 i;
    // The lazily filled cache of the Outlined.AccountCircle icon.
    public static l0.f_2 b;
    public static l0.f_2 s() { return ICON_S; }
    public static l0.f_2 t() { return ICON_T; }
    public static l0.f_2 u() { return ICON_U; }
    public static l0.f_2 v() { return ICON_V; }
    // Cached Icons.Filled.Lock (built by its first reader, then reused).
    public static l0.f_2 a;
}
