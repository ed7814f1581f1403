// Stand-in for kotlin.text.Regex (renamed; the kotlin class is final, so this wraps one) and for the
// kotlin.sequences.SequencesKt helpers R8 merged under the same name (T, U, V, W, X).
package R5;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class m_2 {
    public final kotlin.text.Regex regex;
    public final java.util.regex.Pattern a;

    public m_2(String pattern) {
        this(new kotlin.text.Regex(pattern));
    }

    public m_2(kotlin.text.Regex regex) {
        this.regex = regex;
        this.a = regex.toPattern();
    }

    /** replace(input, transform): each match replaced by what transform gives for it. */
    @SuppressWarnings("unchecked")
    public final String g(CharSequence input, Function1 transform) {
        // The given lambdas cast the match to the renamed match type: wrap each real match.
        return regex.replace(input, r -> (CharSequence) transform.invoke(j_2.of(r, input)));
    }

    /** containsMatchIn */
    public final boolean a(CharSequence input) { return regex.containsMatchIn(input); }

    /** find(input, startIndex) */
    public final j_2 b(int startIndex, CharSequence input) {
        java.util.regex.Matcher m = a.matcher(input);
        return m.find(startIndex) ? new j_2(m, input) : null;
    }

    /** findAll(input) */
    public static Sequence c(m_2 regex, CharSequence input) {
        return SequencesKt.map(regex.regex.findAll(input, 0), r -> new j_2(r, input));
    }

    /** matchEntire */
    public final j_2 d(CharSequence input) {
        java.util.regex.Matcher m = a.matcher(input);
        return m.matches() ? new j_2(m, input) : null;
    }

    /** matches */
    public final boolean e(CharSequence input) { return regex.matches(input); }

    /** replace(input, replacement) */
    public final String f(CharSequence input, String replacement) { return regex.replace(input, replacement); }

    /** matches (kept name) */
    public final boolean matches(CharSequence input) { return regex.matches(input); }

    /** split(input) */
    public final java.util.List<String> h(CharSequence input) { return regex.split(input, 0); }

    @Override
    public String toString() { return regex.toString(); }

    // ---- kotlin.sequences.SequencesKt part ----

    /** joinToString(separator) */
    public static String T(Sequence seq, CharSequence separator) {
        return SequencesKt.joinToString(seq, separator, "", "", -1, "...", null);
    }

    /** map */
    public static Sequence U(Sequence seq, Function1 transform) { return SequencesKt.map(seq, transform); }

    /** mapNotNull */
    public static i_2 V(Sequence seq, Function1 transform) {
        return new i_2(SequencesKt.map(seq, transform), false, (Function1<Object, Boolean>) v -> v == null);
    }

    /** take */
    public static Sequence W(Sequence seq, int n) { return SequencesKt.take(seq, n); }

    /** toList */
    public static java.util.List X(Sequence seq) { return SequencesKt.toList(seq); }
}
