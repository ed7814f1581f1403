// Stand-in for kotlin.ranges.IntRange (renamed; MatchResult.range): the same class as O5.h_2 (fields first, last).
package app.range;

public class MatchRange extends P5.h_2 {
    public MatchRange(int first, int last, int step) { super(first, last, step); }
}
