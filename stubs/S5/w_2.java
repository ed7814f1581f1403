// Stand-in for kotlin.text.StringsKt (renamed, StringsKt__StringsJVMKt / StringNumberConversions part).
package S5;

import kotlin.text.StringsKt;

public final class w_2 {
    private w_2() {}

    /** endsWith */
    public static boolean i0(String s, String suffix, boolean ignoreCase) { return StringsKt.endsWith(s, suffix, ignoreCase); }

    /** equals */
    public static boolean j0(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }

    /** replace(String, String, String, ignoreCase) */
    public static String n0(String s, String oldValue, String newValue, boolean ignoreCase) { return StringsKt.replace(s, oldValue, newValue, ignoreCase); }

    /** replace(char, char) */
    public static String o0(String s, char oldChar, char newChar) { return StringsKt.replace(s, oldChar, newChar, false); }

    /** startsWith */
    public static boolean q0(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }

    /** toIntOrNull */
    public static Integer s0(String s) { return StringsKt.toIntOrNull(s); }
}
