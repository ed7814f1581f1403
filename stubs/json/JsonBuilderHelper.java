// Stand-in for kotlinx.serialization.json.JsonElementBuildersKt.put (invented name; base of all its names), for the real
// JsonObjectBuilder and the Java-side json.JsonObjectBuilder alike. Returns the previous element for the key.
package json;

import kotlinx.serialization.json.JsonElementBuildersKt;

public class JsonBuilderHelper {
    protected JsonBuilderHelper() {}

    // ---- real builder ----
    public static kotlinx.serialization.json.JsonElement putString(kotlinx.serialization.json.JsonObjectBuilder b, String key, String value) { return JsonElementBuildersKt.put(b, key, value); }
    public static kotlinx.serialization.json.JsonElement putNumber(kotlinx.serialization.json.JsonObjectBuilder b, String key, Number value) { return JsonElementBuildersKt.put(b, key, value); }
    public static kotlinx.serialization.json.JsonElement putBoolean(kotlinx.serialization.json.JsonObjectBuilder b, String key, Boolean value) { return JsonElementBuildersKt.put(b, key, value); }
    public static kotlinx.serialization.json.JsonElement putInt(kotlinx.serialization.json.JsonObjectBuilder b, String key, int value) { return JsonElementBuildersKt.put(b, key, value); }
    public static kotlinx.serialization.json.JsonElement putLong(kotlinx.serialization.json.JsonObjectBuilder b, String key, long value) { return JsonElementBuildersKt.put(b, key, value); }
    public static kotlinx.serialization.json.JsonElement putValue(kotlinx.serialization.json.JsonObjectBuilder b, String key, Object value) { return b.put(key, JsonBridge.toReal(toElement(value))); }
    public static kotlinx.serialization.json.JsonElement put(kotlinx.serialization.json.JsonObjectBuilder b, String key, Object value) { return putValue(b, key, value); }
    public static kotlinx.serialization.json.JsonElement x(kotlinx.serialization.json.JsonObjectBuilder b, String key, Number value) { return putNumber(b, key, value); }
    public static kotlinx.serialization.json.JsonElement y(kotlinx.serialization.json.JsonObjectBuilder b, String key, String value) { return putString(b, key, value); }

    // ---- Java-side builder ----
    public static JsonElement putString(JsonObjectBuilder b, String key, String value) { return b.put(key, JsonLiteral.of(value)); }
    public static JsonElement putNumber(JsonObjectBuilder b, String key, Number value) { return b.put(key, JsonLiteral.of(value)); }
    public static JsonElement putBoolean(JsonObjectBuilder b, String key, Boolean value) { return b.put(key, JsonLiteral.of(value)); }
    public static JsonElement putInt(JsonObjectBuilder b, String key, int value) { return b.put(key, JsonLiteral.of(value)); }
    public static JsonElement putLong(JsonObjectBuilder b, String key, long value) { return b.put(key, JsonLiteral.of(value)); }
    public static JsonElement putValue(JsonObjectBuilder b, String key, Object value) { return b.put(key, toElement(value)); }
    public static JsonElement put(JsonObjectBuilder b, String key, Object value) { return putValue(b, key, value); }
    public static JsonElement x(JsonObjectBuilder b, String key, Number value) { return putNumber(b, key, value); }
    public static JsonElement y(JsonObjectBuilder b, String key, String value) { return putString(b, key, value); }

    /** A String, Number, Boolean or null as a primitive; elements (Java-side or real) as they are. */
    static Object toElement(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) return JsonLiteral.of(value);
        return value;
    }
}
