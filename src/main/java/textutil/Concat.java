package textutil;

/**
 * The toString and string-building steps that the shrinker cut out of the app's own classes, under the
 * name the callers in this package use. Each one hands on to the shared helper in app.util, so every
 * name gives the same result.
 */
public final class Concat {
    private Concat() {
    }

    public static String finish(Object value, Object tail, StringBuilder sb) {
        return app.util.HashMix.appendAndBuild(value, tail, sb);
    }

    public static String appendAll(StringBuilder sb, Object p0, Object p1, Object p2) {
        return app.util.ResourceStrings.appendAll(sb, p0, p1, p2);
    }

    public static String join3(Object p0, Object p1, Object p2) {
        return app.util.ResourceStrings.concat(p0, p1, p2);
    }
}
