// Stand-in for kotlin.text.Regex (renamed): the same class as S5.m_2; find(startIndex, input) gives a RegexMatch.
package textutil;

public class Logger extends S5.m_2 {
    public Logger(String pattern) { super(pattern); }

    public Logger(kotlin.text.Regex regex) { super(regex); }

    /** find(input, startIndex) */
    public textutil.RegexMatch find(int startIndex, CharSequence input) {
        java.util.regex.Matcher m = a.matcher(input);
        return m.find(startIndex) ? new textutil.RegexMatch(m, input) : null;
    }

    /** containsMatchIn */
    public boolean containsMatch(CharSequence input) { return regex.containsMatchIn(input); }

    /** findAll(regex, input) */
    public static kotlin.sequences.Sequence findAll(S5.m_2 regex, CharSequence input) { return S5.m_2.c(regex, input); }
}
