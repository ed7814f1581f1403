package util;

/**
 * The enum ordinal of a value the shrinker stored as an int (ordinal + 1, so that 0 can stand for
 * null). The text toolbar's menu items use it as their id and order.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
