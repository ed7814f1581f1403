// Stand-in for kotlin.text.StringsKt.equals (renamed: matches).
package app.text;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TextChecks {
    private TextChecks() {}

    public static boolean matches(String a, String b, boolean ignoreCase) { return kotlin.text.StringsKt.equals(a, b, ignoreCase); }
}
