package app.hash;

/**
 * The data-class hashCode steps and toString and string-building steps that the shrinker cut out of the app's own classes, under the
 * name the callers in this package use. Each one hands on to the shared helper in app.util, so every
 * name gives the same result.
 */
public final class HashMix {
    private HashMix() {
    }

    public static int mix(int result, int multiplier, boolean v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int mix(int result, int multiplier, int v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int mix(int result, int multiplier, long v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int mix(int result, int multiplier, float v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int mix(int result, int multiplier, double v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int mix(int result, int multiplier, Object v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    /** The string-building outline: a builder holding the five pieces, for the caller to append to. */
    public static StringBuilder join(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return new StringBuilder(app.util.ResourceStrings.concat(p0, p1, p2, p3, p4));
    }
}
