package text;

/**
 * The toString and string-building steps that the shrinker cut out of the app's own classes, under the
 * name the callers in this package use. Each one hands on to the shared helper in app.util, so every
 * name gives the same result.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, Object tail) {
        return app.util.HashMix.finish(sb, value, tail);
    }

    public static String finish(StringBuilder sb, Object value, Object tail) {
        return app.util.HashMix.finish(sb, value, tail);
    }

    public static String p(StringBuilder sb, Object value, Object tail) {
        return app.util.HashMix.finish(sb, value, tail);
    }

    public static String j(Object p0, Object p1) {
        return app.util.ResourceStrings.concat(p0, p1);
    }
}
