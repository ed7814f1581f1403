// Stand-in for kotlin.text.Regex (renamed): the same class as S5.m_2.
package text;

public class Logger extends S5.m_2 {
    public Logger(String pattern) { super(pattern); }
}
