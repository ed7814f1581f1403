package app.hash;

/**
 * The data-class hashCode steps that the shrinker cut out of the app's own classes, under the
 * name the callers in this package use. Each one hands on to the shared helper in app.util, so every
 * name gives the same result.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Remembers a layout node's new composite key hash and sets it on the node (the caller saw it change). */
    public static void updateKeyHash(int hash, app.node.GroupComposer composer, int value, app.uinode.KeyHashSetter setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    public static int withBoolean(int result, int multiplier, boolean v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int withBoolean(int result, int multiplier, int v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int withBoolean(int result, int multiplier, long v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int withBoolean(int result, int multiplier, float v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int withBoolean(int result, int multiplier, double v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int withBoolean(int result, int multiplier, Object v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int withObject(boolean v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int withObject(int v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int withObject(long v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int withObject(float v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int withObject(double v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    public static int withObject(Object v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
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
