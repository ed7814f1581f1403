package app.strings;

/**
 * The toString and string-building steps that the shrinker cut out of the app's own classes, under the
 * name the callers in this package use. Each one hands on to the shared helper in app.util (the
 * grouped string resource read to P1.a_2), so every name gives the same result.
 */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, Object tail) {
        return app.util.HashMix.finish(sb, value, tail);
    }

    public static String concat(Object p0, Object p1) {
        return app.util.ResourceStrings.concat(p0, p1);
    }

    public static String concat(Object p0, Object p1, Object p2) {
        return app.util.ResourceStrings.concat(p0, p1, p2);
    }

    public static String concatAll(Object p0, Object p1, Object p2, Object p3) {
        return app.util.ResourceStrings.concat(p0, p1, p2, p3);
    }

    public static String join(Object p0, Object p1) {
        return app.util.ResourceStrings.concat(p0, p1);
    }

    /** A string resource read inside its own replace group; the same as P1.a_2.i. */
    public static String groupString(N.p_2 composer, int key, int resId, N.p_2 groupComposer, boolean isNode) {
        return P1.a_2.i(composer, key, resId, groupComposer, isNode);
    }
}
