// Stand-in for kotlin.text.StringsKt (renamed: replace, equals as textEquals, startsWith).
package app.text;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class JvmStrings {
    private JvmStrings() {}

    public static String replace(String s, String oldValue, String newValue, boolean ignoreCase) { return kotlin.text.StringsKt.replace(s, oldValue, newValue, ignoreCase); }

    public static boolean textEquals(String a, String b, boolean ignoreCase) { return kotlin.text.StringsKt.equals(a, b, ignoreCase); }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) { return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase); }
}
