package common;

/**
 * The data-class hashCode and toString steps that the shrinker cut out of the app's own classes,
 * under the name the app.voice callers use. Each one hands on to the shared helper in app.util,
 * so every name gives the same result.
 */
public final class Helpers {
    private Helpers() {
    }

    public static int mixString(int result, int multiplier, Object v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static String appendLong(long value, Object tail, StringBuilder sb) {
        return app.util.HashMix.appendAndBuild(value, tail, sb);
    }

    /** A tool-schema builder holding key: value, as the choice tool starts each schema object. */
    public static l6.x_2 jsonObjectOf(String key, String value) {
        l6.x_2 builder = new l6.x_2();
        builder.put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
        return builder;
    }
}
