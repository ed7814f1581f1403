package l;

/**
 * The data-class hashCode steps that the shrinker cut out of the app's own classes, under the
 * name the callers in this package use. Each one hands on to the shared helper in app.util, so every
 * name gives the same result.
 */
public final class HashMix {
    private HashMix() {
    }

    public static int mix(boolean v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int mix(int v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int mix(long v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int mix(float v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int mix(double v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int mix(Object v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }
}
