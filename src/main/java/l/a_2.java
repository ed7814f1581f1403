package l;

/**
 * The same shrunk steps as {@link c_2}, under the other name some callers use.
 */
public final class a_2 {
    private a_2() {
    }

    public static int d(int result, int multiplier, boolean v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int d(int result, int multiplier, Object v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    /** The object-first form (ResText.hashCode): (result + hash of v) * multiplier. */
    public static int g(Object v, int result, int multiplier) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static String k(StringBuilder sb, Object value, Object tail) {
        return app.util.HashMix.finish(sb, value, tail);
    }

    public static void p(int hash, N.p_2 composer, int value, x0.h_2 setter) {
        c_2.n(hash, composer, value, setter);
    }

    /** A layout's content slot run with its flags, then the node closed. */
    public static void q(int flags, V.b_2 content, N.p_2 composer, boolean isNode) {
        c_2.o(flags, content, composer, isNode);
    }

    /** The end of a draw transform: the canvas is restored and the size saved before it comes back. */
    public static void s(j2.m_2 drawContext, long savedSize) {
        drawContext.l().k();
        drawContext.a = savedSize;
    }
}
