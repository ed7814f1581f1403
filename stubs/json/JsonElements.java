// Stand-in for kotlinx.serialization.json.JsonElementKt (invented name; base of all its names): element accessors and
// primitive factories over the Java-side JSON values, with the real functions' rules.
package json;

public class JsonElements {
    protected JsonElements() {}

    /** jsonUnquotedLiteralDescriptor */
    public static final k6.E a = new k6.E(kotlinx.serialization.json.JsonElementKt.getJsonUnquotedLiteralDescriptor());
    public static final k6.E unquotedDescriptor = a;
    public static final k6.E defaultDescriptor = a;

    // ---- factories ----
    public static JsonLiteral JsonPrimitive(String value) { return JsonLiteral.of(value); }
    public static JsonLiteral JsonPrimitive(Number value) { return JsonLiteral.of(value); }
    public static JsonLiteral JsonPrimitive(Boolean value) { return JsonLiteral.of(value); }
    /** JsonPrimitive(Boolean) */
    public static JsonLiteral a(Boolean value) { return JsonLiteral.of(value); }
    /** JsonPrimitive(Number) */
    public static JsonLiteral b(Number value) { return JsonLiteral.of(value); }
    /** JsonPrimitive(String) */
    public static JsonLiteral c(String value) { return JsonLiteral.of(value); }
    public static JsonLiteral jsonString(String value) { return JsonLiteral.of(value); }
    public static JsonLiteral ofString(String value) { return JsonLiteral.of(value); }
    public static JsonLiteral primitiveOf(String value) { return JsonLiteral.of(value); }

    // ---- element casts ----
    private static IllegalArgumentException notA(Object element, String kind) {
        return new IllegalArgumentException("Element " + (element == null ? "null" : element.getClass().getSimpleName()) + " is not a " + kind);
    }

    public static JsonLiteral getJsonPrimitive(JsonElement element) {
        if (element instanceof JsonLiteral) return (JsonLiteral) element;
        throw notA(element, "JsonPrimitive");
    }
    /** jsonPrimitive */
    public static JsonLiteral k(JsonElement element) { return getJsonPrimitive(element); }
    /** jsonPrimitive of an untyped value (a raw content-map value, or a real kotlinx element). */
    public static JsonLiteral k(Object element) { return getJsonPrimitive(JsonBridge.fromReal(element)); }
    public static JsonLiteral asPrimitive(JsonElement element) { return getJsonPrimitive(element); }
    public static JsonLiteral asJsonPrimitive(JsonElement element) { return getJsonPrimitive(element); }

    public static JsonMap getJsonObject(JsonElement element) {
        if (element instanceof JsonMap) return (JsonMap) element;
        if (element instanceof JsonObject) return new JsonMap(((JsonObject) element).content);
        throw notA(element, "JsonObject");
    }
    /** jsonObject */
    public static JsonMap j(JsonElement element) { return getJsonObject(element); }
    public static JsonMap asObject(JsonElement element) { return getJsonObject(element); }
    public static JsonMap asJsonObject(JsonElement element) { return getJsonObject(element); }
    public static JsonMap requireObject(JsonElement element) { return getJsonObject(element); }

    public static k6.e_2 getJsonArray(JsonElement element) {
        if (element instanceof k6.e_2) return (k6.e_2) element;
        if (element instanceof JsonArray) return new k6.e_2(((JsonArray) element).content);
        throw notA(element, "JsonArray");
    }
    /** jsonArray */
    public static k6.e_2 i(JsonElement element) { return getJsonArray(element); }
    public static k6.e_2 asArray(JsonElement element) { return getJsonArray(element); }
    public static k6.e_2 asJsonArray(JsonElement element) { return getJsonArray(element); }

    // ---- primitive values (same rules as the real accessors) ----
    private static kotlinx.serialization.json.JsonPrimitive real(JsonElement p) {
        return (kotlinx.serialization.json.JsonPrimitive) JsonBridge.toReal(getJsonPrimitive(p));
    }

    public static String getContentOrNull(JsonElement p) { return kotlinx.serialization.json.JsonElementKt.getContentOrNull(real(p)); }
    /** contentOrNull */
    public static String f(JsonElement p) { return getContentOrNull(p); }
    public static String contentOrNull(JsonElement p) { return getContentOrNull(p); }

    public static Boolean getBooleanOrNull(JsonElement p) { return kotlinx.serialization.json.JsonElementKt.getBooleanOrNull(real(p)); }
    /** booleanOrNull */
    public static Boolean e(JsonElement p) { return getBooleanOrNull(p); }
    public static Boolean asBoolean(JsonElement p) { return getBooleanOrNull(p); }
    public static Boolean booleanOrNull(JsonElement p) { return getBooleanOrNull(p); }

    public static int getInt(JsonElement p) { return kotlinx.serialization.json.JsonElementKt.getInt(real(p)); }
    /** int */
    public static int g(JsonElement p) { return getInt(p); }

    public static Integer getIntOrNull(JsonElement p) { return kotlinx.serialization.json.JsonElementKt.getIntOrNull(real(p)); }
    /** intOrNull */
    public static Integer h(JsonElement p) { return getIntOrNull(p); }
    public static Integer intOrNull(JsonElement p) { return getIntOrNull(p); }
    public static Integer asInt(JsonElement p) { return getIntOrNull(p); }

    public static long getLong(JsonElement p) { return kotlinx.serialization.json.JsonElementKt.getLong(real(p)); }
    public static Long getLongOrNull(JsonElement p) { return kotlinx.serialization.json.JsonElementKt.getLongOrNull(real(p)); }
    /** longOrNull */
    public static Long l(JsonElement p) { return getLongOrNull(p); }
    public static Long longOrNull(JsonElement p) { return getLongOrNull(p); }

    public static Double getDoubleOrNull(JsonElement p) { return kotlinx.serialization.json.JsonElementKt.getDoubleOrNull(real(p)); }
    public static double getDouble(JsonElement p) { return kotlinx.serialization.json.JsonElementKt.getDouble(real(p)); }
}
