package helpers;

import java.util.List;

/**
 * JSON building steps that the shrinker cut out of the app's tool schemas: a new object builder with
 * one text entry (e.g. "type": "object"), and a list put under a key as an array. The other names
 * (input.ExceptionUtil, app.common.Outlines, app.builders.Builders) hand on to these.
 */
public final class Outlines {
    private Outlines() {
    }

    /** A new builder holding key: value as a JSON string. */
    public static k6.x_2 builderWith(String key, String value) {
        k6.x_2 builder = new k6.x_2();
        builder.put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
        return builder;
    }

    /** The same step on the real JsonObjectBuilder. */
    public static kotlinx.serialization.json.JsonObjectBuilder realBuilderWith(String key, String value) {
        kotlinx.serialization.json.JsonObjectBuilder builder = new kotlinx.serialization.json.JsonObjectBuilder();
        builder.put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
        return builder;
    }

    /** Puts the elements under key as a JSON array. */
    public static void putArray(List elements, json.JsonObjectBuilder builder, String key) {
        builder.put(key, new k6.e_2(elements));
    }

    @SuppressWarnings("unchecked")
    public static void putArray(List elements, kotlinx.serialization.json.JsonObjectBuilder builder, String key) {
        builder.put(key, new kotlinx.serialization.json.JsonArray(elements));
    }
}
