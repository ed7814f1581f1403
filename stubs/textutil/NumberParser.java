// Stand-in for kotlin.text.StringsKt.toFloatOrNull (renamed).
package textutil;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class NumberParser {
    private NumberParser() {}

    public static Float parseFloatOrNull(String s) { return kotlin.text.StringsKt.toFloatOrNull(s); }
}
