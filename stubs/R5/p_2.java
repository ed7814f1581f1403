// Stand-in for kotlin.text.StringsKt (renamed, StringsKt__StringsKt).
package R5;

import java.util.List;
import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {}

    /** chunked */
    public static java.util.ArrayList<String> T(CharSequence s) { return new java.util.ArrayList<>(StringsKt.chunked(s, 2)); }

    /** containsCs */
    public static boolean U(CharSequence s, CharSequence other, boolean ignoreCase) { return StringsKt.contains(s, other, ignoreCase); }

    /** containsCh */
    public static boolean V(CharSequence s, char c) { return StringsKt.contains(s, c, false); }

    /** drop */
    public static String X(int n, String s) { return StringsKt.drop(s, n); }

    /** isBlank */
    public static boolean g0(CharSequence s) { return StringsKt.isBlank(s); }

    /** lastIndexOf */
    public static int j0(int mask, CharSequence s, String str) { return StringsKt.lastIndexOf(s, str, StringsKt.getLastIndex(s), false); }

    /** removePrefix */
    public static String n0(String s, CharSequence prefix) { return StringsKt.removePrefix(s, prefix); }

    /** removeSuffix */
    public static String o0(String s, CharSequence suffix) { return StringsKt.removeSuffix(s, suffix); }

    /** split */
    public static List<String> s0(CharSequence s, char[] delimiters, int limit, int mask) { return StringsKt.split(s, delimiters, false, (mask & 4) != 0 ? 0 : limit); }

    /** startsWithCh */
    public static boolean u0(CharSequence s, char c) { return StringsKt.startsWith(s, c, false); }

    /** substringAfterCh */
    public static String w0(String s, char d, String missing) { return StringsKt.substringAfter(s, d, missing); }

    /** substringAfterStr */
    public static String x0(String s, String d, String missing) { return StringsKt.substringAfter(s, d, missing); }

    /** substringAfterLast */
    public static String y0(String s, char d, String missing) { return StringsKt.substringAfterLast(s, d, missing); }

    /** substringBeforeCh */
    public static String z0(String s, char d, String missing) { return StringsKt.substringBefore(s, d, missing); }

    /** substringBeforeLast */
    public static String B0(String s, char d, String missing) { return StringsKt.substringBeforeLast(s, d, missing); }

    /** take */
    public static String C0(int n, String s) { return StringsKt.take(s, n); }

    /** toBooleanStrictOrNull */
    public static Boolean D0(String s) { return StringsKt.toBooleanStrictOrNull(s); }

    /** trim */
    public static CharSequence E0(CharSequence s) { return StringsKt.trim(s); }

    /** trimEnd */
    public static CharSequence G0(CharSequence s) { return StringsKt.trimEnd(s); }

    /** removePrefix (kept name) */
    public static String removePrefix(String s, CharSequence prefix) { return StringsKt.removePrefix(s, prefix); }
}
