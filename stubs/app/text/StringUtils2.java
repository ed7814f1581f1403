// Stand-in for kotlin.text.StringsKt (renamed: replace, equals as equalsIgnoreCase).
package app.text;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class StringUtils2 {
    private StringUtils2() {}

    public static String replace(String s, String oldValue, String newValue, boolean ignoreCase) { return kotlin.text.StringsKt.replace(s, oldValue, newValue, ignoreCase); }

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) { return kotlin.text.StringsKt.equals(a, b, ignoreCase); }
}
