// Stand-in for kotlin.text.Regex (renamed): the same class as S5.m_2.
package text;

public class TextPattern extends S5.m_2 {
    public TextPattern(String pattern) { super(pattern); }

    public TextPattern(kotlin.text.Regex regex) { super(regex); }
}
