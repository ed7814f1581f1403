// Stand-in for kotlin.text.StringsKt (renamed, StringNumberConversionsJVMKt: toDoubleOrNull / toFloatOrNull).
package R5;

public final class v_2 {
    private v_2() {}

    /** toDoubleOrNull */
    public static Double D(String s) { return kotlin.text.StringsKt.toDoubleOrNull(s); }

    /** toFloatOrNull */
    public static Float E(String s) { return kotlin.text.StringsKt.toFloatOrNull(s); }
}
