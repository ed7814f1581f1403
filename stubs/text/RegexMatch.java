// Stand-in for kotlin.text.MatcherMatchResult (renamed): matcher = the java Matcher of the match,
// groupValues(). S5.j_2 is the same class.
package text;

public abstract class RegexMatch implements kotlin.text.MatchResult {
    public final java.util.regex.Matcher matcher;

    protected RegexMatch(java.util.regex.Matcher matcher) { this.matcher = matcher; }

    /** groupValues */
    public abstract java.util.List<?> groupValues();
}
