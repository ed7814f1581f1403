// Stand-in for kotlin.text.MatcherMatchResult (renamed): a regex match over a java Matcher. The same class as
// S5.j_2 (the other build's name); the regex stand-ins (R5.m_2, S5.m_2) make this class, so a match passes
// under both names and as a real kotlin.text.MatchResult.
package R5;

public class j_2 extends S5.j_2 {
    public j_2(java.util.regex.Matcher matcher, CharSequence input) {
        super(matcher, input);
    }

    public j_2(kotlin.text.MatchResult real, CharSequence input) {
        super(real, input);
    }

    /** A real match seen under the renamed names. */
    public static j_2 of(kotlin.text.MatchResult real, CharSequence input) {
        if (real == null || real instanceof j_2) return (j_2) real;
        return new j_2(real, input);
    }

    /** groupValues */
    @Override
    public i_2 a() { return (i_2) super.a(); }

    @Override
    public j_2 next() { return (j_2) super.next(); }
}
