// Stand-in for kotlin.text.MatcherMatchResult (renamed): the same class as S5.j_2.
package app.text;

public class MatchResult extends S5.j_2 {
    public MatchResult(java.util.regex.Matcher matcher, CharSequence input) { super(matcher, input); }

    /** range, as the renamed IntRange */
    @Override
    public app.range.IntRange range() {
        kotlin.ranges.IntRange r = getRange();
        return new app.range.IntRange(r.getFirst(), r.getLast(), 1);
    }
}
