// Stand-in for kotlin.text.StringsKt (renamed, StringsKt__StringsKt).
package S5;

import java.util.List;
import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {}

    /** chunked */
    public static java.util.ArrayList<String> u0(CharSequence s) { return new java.util.ArrayList<>(StringsKt.chunked(s, 2)); }

    /** containsCs */
    public static boolean v0(CharSequence s, CharSequence other, boolean ignoreCase) { return StringsKt.contains(s, other, ignoreCase); }

    /** containsCh */
    public static boolean w0(CharSequence s, char c) { return StringsKt.contains(s, c, false); }

    /** drop */
    public static String y0(int n, String s) { return StringsKt.drop(s, n); }

    /** isBlank */
    public static boolean H0(CharSequence s) { return StringsKt.isBlank(s); }

    /** indexOf */
    public static int F0(CharSequence s, String str, int start, boolean ignoreCase, int mask) { return StringsKt.indexOf(s, str, (mask & 2) != 0 ? 0 : start, (mask & 4) != 0 ? false : ignoreCase); }

    /** lastIndexOf */
    public static int K0(int mask, CharSequence s, String str) { return StringsKt.lastIndexOf(s, str, StringsKt.getLastIndex(s), false); }

    /** removePrefix */
    public static String O0(String s, CharSequence prefix) { return StringsKt.removePrefix(s, prefix); }

    /** removeSuffix */
    public static String P0(String s, CharSequence suffix) { return StringsKt.removeSuffix(s, suffix); }

    /** split */
    public static List<String> T0(CharSequence s, char[] delimiters, int limit, int mask) { return StringsKt.split(s, delimiters, false, (mask & 4) != 0 ? 0 : limit); }

    /** startsWithCh */
    public static boolean V0(CharSequence s, char c) { return StringsKt.startsWith(s, c, false); }

    /** substringAfterCh */
    public static String X0(String s, char d, String missing) { return StringsKt.substringAfter(s, d, missing); }

    /** substringAfterLast */
    public static String Z0(String s, char d, String missing) { return StringsKt.substringAfterLast(s, d, missing); }

    /** substringBeforeCh */
    public static String a1(String s, char d, String missing) { return StringsKt.substringBefore(s, d, missing); }

    /** substringBeforeStr */
    public static String b1(String s, String d) { return StringsKt.substringBefore(s, d, s); }

    /** take */
    public static String d1(int n, String s) { return StringsKt.take(s, n); }

    /** trim */
    public static CharSequence f1(CharSequence s) { return StringsKt.trim(s); }

    /** trimEnd */
    public static CharSequence h1(CharSequence s) { return StringsKt.trimEnd(s); }

    /** trimEndChars */
    public static String i1(String s, char... chars) { return StringsKt.trimEnd(s, chars); }

    /** trimStart */
    public static CharSequence j1(CharSequence s) { return StringsKt.trimStart(s); }
}
