// Stand-in for androidx.compose.ui.text.TextRange's helpers (renamed): a range packed in a long,
// start in the high half, end in the low half. e = min (start), d = max (end).
package G0;

public class L_2 {
    public L_2() {}
    public static int e(long range) { return Math.min((int) (range >> 32), (int) (range & 0xffffffffL)); }
    public static int d(long range) { return Math.max((int) (range >> 32), (int) (range & 0xffffffffL)); }
}
