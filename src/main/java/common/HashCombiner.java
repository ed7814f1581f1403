package common;

/**
 * The data-class hashCode steps and toString and string-building steps that the shrinker cut out of the app's own classes, under the
 * name the callers in this package use. Each one hands on to the shared helper in app.util, so every
 * name gives the same result.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int c(int result, int multiplier, boolean v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int c(int result, int multiplier, int v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int c(int result, int multiplier, long v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int c(int result, int multiplier, float v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int c(int result, int multiplier, double v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int c(int result, int multiplier, Object v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int d(boolean v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int d(int v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int d(long v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int d(float v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int d(double v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int d(Object v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static String i(StringBuilder sb, Object value, Object tail) {
        return app.util.HashMix.finish(sb, value, tail);
    }
}
