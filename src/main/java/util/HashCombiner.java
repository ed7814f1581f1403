package util;

/**
 * The data-class hashCode steps and toString and string-building steps that the shrinker cut out of the app's own classes, under the
 * name the callers in this package use. Each one hands on to the shared helper in app.util, so every
 * name gives the same result.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static String appendBooleanAndSuffix(StringBuilder sb, Object value, Object tail) {
        return app.util.HashMix.finish(sb, value, tail);
    }

    public static int combineBoolean(int result, int multiplier, boolean v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int combineBoolean(int result, int multiplier, int v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int combineBoolean(int result, int multiplier, long v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int combineBoolean(int result, int multiplier, float v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int combineBoolean(int result, int multiplier, double v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int combineBoolean(int result, int multiplier, Object v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int combineLong(boolean v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int combineLong(int v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int combineLong(long v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int combineLong(float v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int combineLong(double v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int combineLong(Object v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static String finish(StringBuilder sb, Object value, Object tail) {
        return app.util.HashMix.finish(sb, value, tail);
    }

    public static int mixBoolean(int result, int multiplier, boolean v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int mixBoolean(int result, int multiplier, int v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int mixBoolean(int result, int multiplier, long v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int mixBoolean(int result, int multiplier, float v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int mixBoolean(int result, int multiplier, double v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int mixBoolean(int result, int multiplier, Object v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int mixList(boolean v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int mixList(int v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int mixList(long v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int mixList(float v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int mixList(double v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int mixList(Object v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int mixLong(boolean v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int mixLong(int v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int mixLong(long v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int mixLong(float v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int mixLong(double v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int mixLong(Object v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static StringBuilder startBuilder(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return app.util.ResourceStrings.start(p0, p1, p2, p3, p4);
    }

    /**
     * The shrunk composer step beside these (as l.c_2.n): remembers the node's new composite key
     * hash and sets it on the node; the caller has already seen that it changed.
     */
    public static void updateCompositeKeyHash(int hash, app.node.NodeComposer composer, int value, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        N.d_2.T(setter, (N.p_2) composer, Integer.valueOf(value));
    }
}
