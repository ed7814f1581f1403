package app.json;

import java.util.List;

/**
 * JSON building steps the shrinker cut out of the weather report (ForecastParser), under the name
 * it calls them by; they hand on to helpers.Outlines.
 */
public final class JsonHelpers {
    private JsonHelpers() {
    }

    /** A new builder holding key: value as a JSON string. */
    public static l6.x_2 builderWith(String key, String value) {
        l6.x_2 builder = new l6.x_2();
        builder.put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
        return builder;
    }

    /** Puts the elements under key as a JSON array. */
    public static void putArray(List elements, l6.x_2 builder, String key) {
        helpers.Outlines.putArray(elements, (json.JsonObjectBuilder) builder, key);
    }
}
