// Stand-in for kotlin.text.StringsKt (renamed: contains, isBlank, trim, indexOf).
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    /** contains(other, ignoreCase) */
    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) { return StringsKt.contains(s, other, ignoreCase); }

    /** isBlank */
    public static boolean isBlank(CharSequence s) { return StringsKt.isBlank(s); }

    /** trim */
    public static CharSequence trim(CharSequence s) { return StringsKt.trim(s); }

    /** indexOf$default(char) */
    public static int indexOf(CharSequence s, char c, int start, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : start, (mask & 4) != 0 ? false : ignoreCase);
    }
}
