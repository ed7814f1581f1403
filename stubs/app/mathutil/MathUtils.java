// Stand-in for kotlin.ranges.RangesKt (renamed): clamp = coerceIn.
package app.mathutil;

public final class MathUtils {
    private MathUtils() {}

    /** value.coerceIn(min, max). */
    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
