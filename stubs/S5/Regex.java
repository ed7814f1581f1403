// Stand-in for kotlin.text.Regex (renamed package): the same class as R5.m_2 (d = matchEntire).
package S5;

public class Regex extends R5.m_2 {
    public Regex(String pattern) { super(pattern); }

    public Regex(kotlin.text.Regex regex) { super(regex); }
}
