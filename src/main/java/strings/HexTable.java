/*
 * Two lower-case hex digits per byte value: entry b holds the high digit in bits 8..15 and the low
 * digit in bits 0..7.
 */
package strings;

public final class HexTable {
    public static final int[] table = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            table[i] = (digits.charAt(i >> 4) << 8) | digits.charAt(i & 15);
        }
    }

    private HexTable() {}
}
