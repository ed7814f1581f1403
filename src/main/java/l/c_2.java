package l;

/**
 * Steps that the shrinker cut out of the app's own classes: data-class hashCode steps (each one
 * hands on to app.util.HashMix, so every name gives the same result) and the tail of a layout's
 * composable body.
 */
public final class c_2 {
    private c_2() {
    }

    /** The step before a shrunk call that does not return: the caller throws right after it. */
    public static void r(Object v) {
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

    public static int c(int result, int multiplier, Object v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int d(long v, int result, int multiplier) {
        return app.util.HashMix.mixLong(v, result, multiplier);
    }

    public static int f(Object v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }

    /** The tail of a data-class toString: the last field, the closing text, and the result. */
    public static String i(StringBuilder sb, boolean v, String tail) {
        sb.append(v);
        sb.append(tail);
        return sb.toString();
    }

    /**
     * Remembers the node's new composite key hash and sets it on the node; the caller has already
     * seen that it changed.
     */
    public static void n(int hash, N.p_2 composer, int value, x0.h_2 setter) {
        composer.a0(Integer.valueOf(hash));
        N.d_2.T(setter, composer, Integer.valueOf(value));
    }

    /**
     * Runs the layout's content with its slot of the flags, then ends the node.
     */
    public static void o(int flags, V.b_2 content, N.p_2 composer, boolean isNode) {
        content.invoke(composer, Integer.valueOf(flags));
        composer.p(isNode);
    }

    /** The tail of DrawScope.withTransform: restores the canvas saved before it and the size. */
    public static void q(i2.m_2 drawContext, long savedSize) {
        g0.q_2 canvas = drawContext.n();
        if (canvas instanceof g0.b_2) {
            ((g0.b_2) canvas).a.restore();
        }
        drawContext.r(savedSize);
    }
}
