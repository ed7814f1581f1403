package app.util;

/**
 * The toString and string-building steps that the shrinker cut out of the app's own classes, under the
 * name the callers in this package use. Each one hands on to the shared helper in app.util, so every
 * name gives the same result.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String concat(StringBuilder sb, Object p0, Object p1) {
        return app.util.ResourceStrings.appendAll(sb, p0, p1);
    }
}
