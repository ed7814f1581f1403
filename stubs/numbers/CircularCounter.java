// Stand-in for kotlin.text.CharsKt.checkRadix (renamed).
package numbers;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CircularCounter {
    private CircularCounter() {}

    public static int checkRadix(int radix) { return kotlin.text.CharsKt.checkRadix(radix); }
}
