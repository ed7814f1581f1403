package app.text;

/**
 * The toString and string-building steps that the shrinker cut out of the app's own classes, under the
 * name the callers in this package use. Each one hands on to the shared helper in app.util, so every
 * name gives the same result.
 */
public final class HashMix {
    private HashMix() {
    }

    /** A StringBuilder holding the five pieces, for the caller to append to. */
    public static StringBuilder builderOf(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return new StringBuilder(app.util.ResourceStrings.concat(p0, p1, p2, p3, p4));
    }
}
