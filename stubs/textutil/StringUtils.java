// Stand-in for kotlin.text.StringsKt (renamed).
package textutil;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence s) { return kotlin.text.StringsKt.isBlank(s); }

    public static CharSequence trim(CharSequence s) { return kotlin.text.StringsKt.trim(s); }

    public static java.util.List<String> split(CharSequence s, char[] delimiters, int limit, int mask) { return kotlin.text.StringsKt.split(s, delimiters, false, (mask & 4) != 0 ? 0 : limit); }

    public static String removePrefix(String s, CharSequence prefix) { return kotlin.text.StringsKt.removePrefix(s, prefix); }

    public static String substringAfter(String s, char delimiter, String missing) { return kotlin.text.StringsKt.substringAfter(s, delimiter, missing); }

    public static String substringBefore(String s, char delimiter, String missing) { return kotlin.text.StringsKt.substringBefore(s, delimiter, missing); }
}
