// Stand-in for kotlin.ranges.RangesKt (renamed: until).
package ranges;

public final class Ranges {
    private Ranges() {}

    /** until */
    public static kotlin.ranges.IntRange until(int from, int to) { return kotlin.ranges.RangesKt.until(from, to); }
}
