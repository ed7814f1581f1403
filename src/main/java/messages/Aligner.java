package messages;

/**
 * The toString and string-building steps that the shrinker cut out of the app's own classes, under the
 * name the callers in this package use. Each one hands on to the shared helper in app.util, so every
 * name gives the same result.
 */
public final class Aligner {
    private Aligner() {
    }

    public static StringBuilder buildMessage(int n, String prefix, String suffix) {
        return app.util.ResourceStrings.start(prefix, n, suffix);
    }
}
