// Stand-in for kotlin.text.Regex (renamed): the same class as S5.m_2; find(startIndex, input) gives a MatchResultHolder.
package app.text;

public class TextRegex extends S5.m_2 {
    public TextRegex(String pattern) { super(pattern); }

    public TextRegex(kotlin.text.Regex regex) { super(regex); }

    /** find(input, startIndex) */
    public app.text.MatchResultHolder find(int startIndex, CharSequence input) {
        java.util.regex.Matcher m = a.matcher(input);
        return m.find(startIndex) ? new app.text.MatchResultHolder(m, input) : null;
    }

    /** containsMatchIn */
    public boolean containsMatch(CharSequence input) { return regex.containsMatchIn(input); }

    /** findAll(regex, input) */
    public static kotlin.sequences.Sequence findAll(S5.m_2 regex, CharSequence input) { return S5.m_2.c(regex, input); }
}
