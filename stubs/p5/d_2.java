// Stand-in for Markwon's syntax highlighter (Prism4j, renamed). No grammars are bundled, so code
// comes back as plain text.
package p5;

public class d_2 {
    /** highlight(language, code) */
    public CharSequence a(String language, String code) {
        return new android.text.SpannableString(code == null ? "" : code);
    }
}
