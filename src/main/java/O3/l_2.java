package O3;

/**
 * Steps that the shrinker cut out of the app's own classes: the end of a toString, string
 * appends, the float blends of the animations, and a string resource read inside its own group.
 */
public final class l_2 {
    private l_2() {
    }

    public static String p(StringBuilder sb, Object value, Object tail) {
        return app.util.HashMix.finish(sb, value, tail);
    }

    /** Appends the four parts in order. */
    public static void s(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static String w(String prefix, Object value) {
        return prefix + value;
    }

    /** (a - b) * c + d */
    public static float t(float a, float b, float c, float d) {
        return app.util.StringBuilders.lerp(a, b, c, d);
    }

    /** (a * b + c) * d */
    public static float x(float a, float b, float c, float d) {
        return app.util.StringBuilders.mix(a, b, c, d);
    }

    /** (c - a * b) * d */
    public static float d(float a, float b, float c, float d) {
        return app.util.StringBuilders.fade(a, b, c, d);
    }

    /** Reads the string resource inside a replace group with the given key. */
    public static String i(N.p_2 composer, int key, int resId, N.p_2 same, boolean isNode) {
        composer.Q(key);
        String text = app.resources.StringResources.stringResource(resId, same);
        composer.p(isNode);
        return text;
    }
}
