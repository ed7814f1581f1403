package P1;

/**
 * Small steps the shrinker cut out of the app's own classes (string building for toString and
 * labels, two float formulas, and a string resource read inside its own group), under the name
 * their callers use.
 */
public final class a_2 {
    private a_2() {
    }

    /** sb + value + tail (the end of a data class toString). */
    public static String p(StringBuilder sb, Object value, String tail) {
        return app.util.HashMix.finish(sb, value, tail);
    }

    /** first + separator + second. */
    public static String k(String first, String separator, String second) {
        return first + separator + second;
    }

    /** text + tail. */
    public static String j(String text, String tail) {
        return text + tail;
    }

    /** prefix + value. */
    public static String h(Object value, String prefix) {
        return prefix + value;
    }

    /** (b - a * x) * c, e.g. smoothstep (3 - 2t) * t * t as d(t, 2, 3, t * t). */
    public static float d(float x, float a, float b, float c) {
        return (b - a * x) * c;
    }

    /** (stop - start) * fraction + base: a linear interpolation as t(stop, start, fraction, start). */
    public static float t(float stop, float start, float fraction, float base) {
        return (stop - start) * fraction + base;
    }

    /** A string resource read inside its own replace group. */
    public static String i(N.p_2 composer, int key, int resId, N.p_2 groupComposer, boolean isNode) {
        composer.Q(key);
        String text = N.Res.string(groupComposer, resId);
        groupComposer.p(isNode);
        return text;
    }
}
