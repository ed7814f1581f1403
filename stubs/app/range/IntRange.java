// Stand-in for kotlin.ranges.IntRange (renamed): the same class as O5.h_2 / app.range.MatchRange.
package app.range;

public class IntRange extends MatchRange {
    public IntRange(int first, int last, int step) { super(first, last, step); }
}
