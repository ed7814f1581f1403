// Stand-in for kotlin.text.StringsKt.equals (renamed).
package strings;

public final class StringUtils2 {
    private StringUtils2() {}

    /** equals(a, b, ignoreCase) */
    public static boolean equalsText(String a, String b, boolean ignoreCase) { return kotlin.text.StringsKt.equals(a, b, ignoreCase); }
}
