// Stand-in for kotlin.text.StringsKt.isBlank (renamed).
package app.strings;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TextChecks {
    private TextChecks() {}

    public static boolean isBlank(CharSequence s) { return kotlin.text.StringsKt.isBlank(s); }
}
