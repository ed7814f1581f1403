package shared;

/**
 * The data-class hashCode steps and toString and string-building steps that the shrinker cut out of the app's own classes, under the
 * name the callers in this package use. Each one hands on to the shared helper in app.util, so every
 * name gives the same result.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static String appendBooleanAndClose(StringBuilder sb, Object value, Object tail) {
        return app.util.HashMix.finish(sb, value, tail);
    }

    public static int combineListHash(boolean v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int combineListHash(int v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int combineListHash(long v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int combineListHash(float v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int combineListHash(double v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int combineListHash(Object v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int combineLongHash(boolean v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int combineLongHash(int v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int combineLongHash(long v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int combineLongHash(float v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int combineLongHash(double v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int combineLongHash(Object v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }
}
