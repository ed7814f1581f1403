// Stand-in for kotlin.ranges.RangesKt (renamed: coerceIn as clamp, until).
package app.math;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MathUtils {
    private MathUtils() {}

    public static long clamp(long value, long minimum, long maximum) { return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum); }

    public static P5.f_2 until(int from, int to) { return to <= Integer.MIN_VALUE ? new P5.h_2(0, -1, 1) : new P5.h_2(from, to - 1, 1); }

    /** until, as the renamed IntRange */
    public static app.ranges.IndexRange rangeUntil(int from, int to) {
        return to <= Integer.MIN_VALUE ? new app.ranges.IndexRange(0, -1, 1) : new app.ranges.IndexRange(from, to - 1, 1);
    }
}
