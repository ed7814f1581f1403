package app.numbers;

/**
 * The data-class hashCode steps that the shrinker cut out of the app's own classes, under the
 * name the callers in this package use. Each one hands on to the shared helper in app.util, so every
 * name gives the same result.
 */
public final class IntMix {
    private IntMix() {
    }

    public static int mixInt(boolean v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int mixInt(int v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int mixInt(long v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int mixInt(float v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int mixInt(double v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int mixInt(Object v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }
}
