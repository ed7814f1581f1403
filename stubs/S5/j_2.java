// Stand-in for kotlin.text.MatcherMatchResult (renamed): a regex match over a java Matcher. Matches the
// stand-ins make are R5.j_2 (a subclass), so they pass under both builds' names.
package S5;

public class j_2 extends text.RegexMatch {
    public final java.util.regex.Matcher a;
    public final CharSequence b;
    private final kotlin.text.MatchResult real;

    public j_2(java.util.regex.Matcher matcher, CharSequence input) {
        super(matcher);
        this.a = matcher;
        this.b = input;
        this.real = null;
    }

    protected j_2(kotlin.text.MatchResult real, CharSequence input) {
        super(null);
        this.a = null;
        this.b = input;
        this.real = real;
    }

    /** groupValues */
    public i_2 a() {
        java.util.List<String> values = new java.util.ArrayList<>();
        if (real != null) {
            values.addAll(real.getGroupValues());
        } else {
            for (int i = 0; i <= a.groupCount(); i++) {
                String g = a.group(i);
                values.add(g == null ? "" : g);
            }
        }
        return new R5.i_2(values);
    }

    @Override
    public kotlin.ranges.IntRange getRange() { return real != null ? real.getRange() : kotlin.ranges.RangesKt.until(a.start(), a.end()); }

    @Override
    public String getValue() { return real != null ? real.getValue() : a.group(); }

    @Override
    public kotlin.text.MatchGroupCollection getGroups() { return real != null ? real.getGroups() : null; }

    @Override
    @SuppressWarnings("unchecked")
    public java.util.List<String> getGroupValues() { return (java.util.List<String>) (java.util.List<?>) a(); }

    @Override
    public kotlin.text.MatchResult.Destructured getDestructured() { return new kotlin.text.MatchResult.Destructured(this); }

    @Override
    public j_2 next() {
        if (real != null) {
            kotlin.text.MatchResult n = real.next();
            return n == null ? null : new R5.j_2(n, b);
        }
        int end = a.end() + (a.end() == a.start() ? 1 : 0);
        if (end > b.length()) return null;
        java.util.regex.Matcher m = a.pattern().matcher(b);
        return m.find(end) ? new R5.j_2(m, b) : null;
    }

    /** groupValues (kept name) */
    @Override
    public i_2 groupValues() { return a(); }

    /** the first match of pattern in input from start, each match with its own Matcher (as MatcherMatchResult). */
    public static j_2 find(java.util.regex.Pattern pattern, CharSequence input, int start) {
        java.util.regex.Matcher m = pattern.matcher(input);
        return m.find(start) ? new R5.j_2(m, input) : null;
    }

    /** range (the match's IntRange) */
    public P5.h_2 range() {
        kotlin.ranges.IntRange r = getRange();
        return new P5.h_2(r.getFirst(), r.getLast(), 1);
    }
}
