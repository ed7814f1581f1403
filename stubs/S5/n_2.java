// Stand-in for kotlin.text.RegexOption (renamed; the kotlin enum cannot be extended, so each constant names the real one).
package S5;

public enum n_2 {
    IGNORE_CASE(kotlin.text.RegexOption.IGNORE_CASE),
    MULTILINE(kotlin.text.RegexOption.MULTILINE),
    LITERAL(kotlin.text.RegexOption.LITERAL),
    UNIX_LINES(kotlin.text.RegexOption.UNIX_LINES),
    COMMENTS(kotlin.text.RegexOption.COMMENTS),
    DOT_MATCHES_ALL(kotlin.text.RegexOption.DOT_MATCHES_ALL),
    CANON_EQ(kotlin.text.RegexOption.CANON_EQ);

    public final kotlin.text.RegexOption real;

    n_2(kotlin.text.RegexOption real) {
        this.real = real;
    }
}
