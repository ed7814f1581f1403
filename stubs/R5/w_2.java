// Stand-in for kotlin.text.StringsKt (renamed, StringsKt__StringsJVMKt / StringNumberConversions part).
package R5;

import kotlin.text.StringsKt;

public final class w_2 {
    private w_2() {}

    /** decodeToString */
    public static String F(byte[] bytes) { return StringsKt.decodeToString(bytes); }

    /** encodeToByteArray */
    public static byte[] G(String s) { return StringsKt.encodeToByteArray(s); }

    /** endsWith */
    public static boolean H(String s, String suffix, boolean ignoreCase) { return StringsKt.endsWith(s, suffix, ignoreCase); }

    /** equals */
    public static boolean I(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }

    /** replace(String, String, String, ignoreCase) */
    public static String M(String s, String oldValue, String newValue, boolean ignoreCase) { return StringsKt.replace(s, oldValue, newValue, ignoreCase); }

    /** replace(char, char) */
    public static String N(String s, char oldChar, char newChar) { return StringsKt.replace(s, oldChar, newChar, false); }

    /** startsWith */
    public static boolean P(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }

    /** toIntOrNull */
    public static Integer R(String s) { return StringsKt.toIntOrNull(s); }

    /** toLongOrNull */
    public static Long S(String s) { return StringsKt.toLongOrNull(s); }
}
