package app.builders;

/** A tool-schema builder and a text concatenation cut out by the shrinker; they hand on to the shared helpers. */
public final class Builders {
    private Builders() {
    }

    public static k6.x_2 newObject(String key, String value) {
        return helpers.Outlines.builderWith(key, value);
    }

    public static String concat(Object a, Object b, Object c) {
        return app.util.ResourceStrings.concat(a, b, c);
    }
}
