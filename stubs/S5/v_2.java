// Stand-in for kotlin.text.StringsKt (renamed, StringNumberConversionsJVMKt: toDoubleOrNull).
package S5;

public final class v_2 {
    private v_2() {}

    /** toDoubleOrNull */
    public static Double e0(String s) { return kotlin.text.StringsKt.toDoubleOrNull(s); }
}
