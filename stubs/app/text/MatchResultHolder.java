// Stand-in for kotlin.text.MatcherMatchResult (renamed): the same class as S5.j_2.
package app.text;

public class MatchResultHolder extends S5.j_2 {
    public MatchResultHolder(java.util.regex.Matcher matcher, CharSequence input) { super(matcher, input); }
}
