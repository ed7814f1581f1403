// Stand-in for kotlin.text.StringsKt (renamed: replace).
package text;

public final class StringUtils2 {
    private StringUtils2() {}

    /** replace(string, old, new, ignoreCase) */
    public static String replace(String s, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(s, oldValue, newValue, ignoreCase);
    }
}
