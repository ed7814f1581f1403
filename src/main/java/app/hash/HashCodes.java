package app.hash;

/**
 * The data-class hashCode steps that the shrinker cut out of the app's own classes, under the
 * name the callers in this package use. Each one hands on to the shared helper in app.util, so every
 * name gives the same result.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int addBoolean(int result, int multiplier, boolean v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int addBoolean(int result, int multiplier, int v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int addBoolean(int result, int multiplier, long v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int addBoolean(int result, int multiplier, float v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int addBoolean(int result, int multiplier, double v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int addBoolean(int result, int multiplier, Object v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int addLong(boolean v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int addLong(int v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int addLong(long v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int addLong(float v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int addLong(double v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int addLong(Object v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }
}
