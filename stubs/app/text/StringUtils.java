// Stand-in for kotlin.text.StringsKt (renamed).
package app.text;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence s) { return kotlin.text.StringsKt.isBlank(s); }

    public static CharSequence trim(CharSequence s) { return kotlin.text.StringsKt.trim(s); }

    public static String truncate(int n, String s) { return kotlin.text.StringsKt.take(s, n); }

    public static java.util.List<String> split(CharSequence s, char[] delimiters, int limit, int mask) { return kotlin.text.StringsKt.split(s, delimiters, false, (mask & 4) != 0 ? 0 : limit); }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) { return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase); }

    public static String substringBefore(String s, char delimiter, String missing) { return kotlin.text.StringsKt.substringBefore(s, delimiter, missing); }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) { return kotlin.text.StringsKt.contains(s, other, ignoreCase); }

    public static String removePrefix(String s, CharSequence prefix) { return kotlin.text.StringsKt.removePrefix(s, prefix); }

    public static int indexOf(CharSequence s, char c, int start, boolean ignoreCase, int mask) { return kotlin.text.StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : start, (mask & 4) != 0 ? false : ignoreCase); }

    public static String substringAfter(String s, char delimiter, String missing) { return kotlin.text.StringsKt.substringAfter(s, delimiter, missing); }

    public static String substringAfter(String s, String delimiter, String missing) { return kotlin.text.StringsKt.substringAfter(s, delimiter, missing); }

    public static int lastIndexOf(char c, int start, int mask, CharSequence s) { return kotlin.text.StringsKt.lastIndexOf(s, c, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(s) : start, false); }

    public static CharSequence replaceRange(CharSequence s, int startIndex, int endIndex, CharSequence replacement) { return kotlin.text.StringsKt.replaceRange(s, startIndex, endIndex, replacement); }

    public static String trimTrailing(String s, char c) { return kotlin.text.StringsKt.trimEnd(s, new char[] {c}); }
}
