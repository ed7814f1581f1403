// Stand-in for kotlin.text.StringsKt (renamed: take, truncate (take), trim, indexOf, isBlank, substring*,
// removePrefix, split).
package text;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    /** take(n) */
    public static String take(int n, String s) { return StringsKt.take(s, n); }

    /** take(n) */
    public static String truncate(int n, String s) { return StringsKt.take(s, n); }

    /** trim */
    public static CharSequence trim(CharSequence s) { return StringsKt.trim(s); }

    /** indexOf$default(string) */
    public static int indexOf(CharSequence s, String str, int start, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, str, (mask & 2) != 0 ? 0 : start, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** isBlank */
    public static boolean isBlank(CharSequence s) { return StringsKt.isBlank(s); }

    /** substringBefore(string) */
    public static String substringBefore(String s, String delimiter) { return StringsKt.substringBefore(s, delimiter, s); }

    /** substringAfter(string, missing) */
    public static String substringAfter(String s, String delimiter, String missing) { return StringsKt.substringAfter(s, delimiter, missing); }

    /** substringAfter(char, missing) */
    public static String substringAfterChar(String s, char delimiter, String missing) { return StringsKt.substringAfter(s, delimiter, missing); }

    /** substringBefore(char, missing) */
    public static String substringBeforeChar(String s, char delimiter, String missing) { return StringsKt.substringBefore(s, delimiter, missing); }

    /** substringBefore(char) */
    public static String substringBeforeChar(String s, char delimiter) { return StringsKt.substringBefore(s, delimiter, s); }

    /** removePrefix */
    public static String removePrefix(String s, CharSequence prefix) { return StringsKt.removePrefix(s, prefix); }

    /** split$default(chars) */
    public static List<String> split(CharSequence s, char[] delimiters, int limit, int mask) {
        return StringsKt.split(s, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }
}
