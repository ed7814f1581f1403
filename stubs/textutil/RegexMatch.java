// Stand-in for kotlin.text.MatcherMatchResult (renamed): the same class as S5.j_2.
package textutil;

public class RegexMatch extends S5.j_2 {
    public RegexMatch(java.util.regex.Matcher matcher, CharSequence input) { super(matcher, input); }
}
