package app.core;

/**
 * The data-class hashCode steps and toString and string-building steps that the shrinker cut out of the app's own classes, under the
 * name the callers in this package use. Each one hands on to the shared helper in app.util, so every
 * name gives the same result.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combineFloat(boolean v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int combineFloat(int v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int combineFloat(long v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int combineFloat(float v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int combineFloat(double v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int combineFloat(Object v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static String finishString(StringBuilder sb, Object value, Object tail) {
        return app.util.HashMix.finish(sb, value, tail);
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
