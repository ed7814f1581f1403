package app.strings;

/**
 * The toString and string-building steps that the shrinker cut out of the app's own classes, under the
 * name the callers in this package use. Each one hands on to the shared helper in app.util, so every
 * name gives the same result.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String appendAndClose(Object value, Object tail, StringBuilder sb) {
        return app.util.HashMix.appendAndBuild(value, tail, sb);
    }
}
