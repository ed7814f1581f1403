// Stand-in for kotlin.text.StringsKt.toFloatOrNull (renamed).
package app.text;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class NumberParsing {
    private NumberParsing() {}

    public static Float toFloatOrNull(String s) { return kotlin.text.StringsKt.toFloatOrNull(s); }
}
