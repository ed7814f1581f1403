// Stand-in for kotlin.text.Regex (renamed; the kotlin class is final, so this wraps one) and for the
// kotlin.sequences.SequencesKt helpers R8 merged under the same name (T, U, V, W, X).
package S5;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class m_2 implements text.LogTags {
    public final kotlin.text.Regex regex;
    public final java.util.regex.Pattern a;

    public m_2(String pattern) {
        this(new kotlin.text.Regex(pattern));
    }

    public m_2(String pattern, n_2 option) {
        this(new kotlin.text.Regex(pattern, option.real));
    }

    public m_2(kotlin.text.Regex regex) {
        this.regex = regex;
        this.a = regex.toPattern();
    }

    /** containsMatchIn */
    public final boolean a(CharSequence input) { return regex.containsMatchIn(input); }

    /** find(input, startIndex) */
    public final j_2 b(int startIndex, CharSequence input) {
        java.util.regex.Matcher m = a.matcher(input);
        return m.find(startIndex) ? new R5.j_2(m, input) : null;
    }

    /** findAll(input) */
    public static Sequence c(m_2 regex, CharSequence input) {
        kotlin.jvm.functions.Function0<j_2> first = () -> j_2.find(regex.a, input, 0);
        Function1<j_2, j_2> next = j_2::next;
        return new kstub.Generated<>(first, next);
    }

    /** matchEntire */
    public final j_2 d(CharSequence input) {
        java.util.regex.Matcher m = a.matcher(input);
        return m.matches() ? new R5.j_2(m, input) : null;
    }

    /** replace(input, transform): each match (as R5.j_2, which is also this build's j_2) replaced by what transform gives. */
    @SuppressWarnings("unchecked")
    public final String g(CharSequence input, Function1 transform) {
        return regex.replace(input, r -> (CharSequence) transform.invoke(R5.j_2.of(r, input)));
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
        return new R5.i_2(SequencesKt.map(seq, transform), false, (Function1<Object, Boolean>) v -> v == null);
    }

    /** take */
    public static Sequence W(Sequence seq, int n) { return SequencesKt.take(seq, n); }

    /** toList */
    public static java.util.List X(Sequence seq) { return SequencesKt.toList(seq); }

    /** replace(input, replacement) (kept name) */
    public String replace(CharSequence input, String replacement) { return regex.replace(input, replacement); }
}
