package hashing;

/**
 * The data-class hashCode steps that the shrinker cut out of the app's own classes, under the
 * name the callers in this package use. Each one hands on to the shared helper in app.util, so every
 * name gives the same result.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combineInt(boolean v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int combineInt(int v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int combineInt(long v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int combineInt(float v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int combineInt(double v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int combineInt(Object v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }
}
