package app.miri.support;

import java.util.Locale;

/**
 * Small shared helpers that the shrinker merged into one facade (ranges, packing, sizes). Only the
 * pure steps are here so far; the composables (StatusItem, featureRow, ...), the file helpers
 * and the gesture helper that callers also name under this class are still to come.
 */
public final class UiHelpersKt {
    private UiHelpersKt() {
    }

    /** value coerced into [min, max]. */
    public static float coerceFloat(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }

    /** The same as coerceFloat, under the other name some callers use. */
    public static float clamp(float value, float min, float max) {
        return coerceFloat(value, min, max);
    }

    /** value, at least min. */
    public static float maxFloat(float value, float min) {
        return value < min ? min : value;
    }

    /** value, at most max. */
    public static float minFloat(float value, float max) {
        return value > max ? max : value;
    }

    /** value coerced into [min, max]. */
    public static int coerceInt(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }

    /** value coerced into [min, max]. */
    public static long coerceLong(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }

    /** The same as coerceLong, under the other name some callers use. */
    public static long clampLong(long value, long min, long max) {
        return coerceLong(value, min, max);
    }

    /** Two ints packed in one long, the first in the high 32 bits (as Compose packs a TextRange). */
    public static long packTwoInts(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    /** A byte count in megabytes with one decimal, e.g. 5347737 gives "5.1". */
    public static String bytesToMegabytes(long bytes) {
        return String.format(Locale.US, "%.1f", bytes / (1024.0 * 1024.0));
    }
}
