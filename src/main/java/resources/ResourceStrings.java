package resources;

/**
 * The toString and string-building steps that the shrinker cut out of the app's own classes, under the
 * name the callers in this package use. Each one hands on to the shared helper in app.util, so every
 * name gives the same result.
 */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String concat(Object p0, Object p1, Object p2) {
        return app.util.ResourceStrings.concat(p0, p1, p2);
    }
}
