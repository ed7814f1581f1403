// Stand-in support: converts the Java-side JSON stand-ins to the real kotlinx.serialization.json elements and back.
package json;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JsonBridge {
    private JsonBridge() {}

    /** The real element for a stand-in value (real elements pass unchanged). */
    public static kotlinx.serialization.json.JsonElement toReal(Object value) {
        if (value == null) return kotlinx.serialization.json.JsonNull.INSTANCE;
        if (value instanceof kotlinx.serialization.json.JsonElement) return (kotlinx.serialization.json.JsonElement) value;
        if (value instanceof JsonObject) {
            LinkedHashMap<String, kotlinx.serialization.json.JsonElement> out = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : ((JsonObject) value).entrySet()) out.put(e.getKey(), toReal(e.getValue()));
            return new kotlinx.serialization.json.JsonObject(out);
        }
        if (value instanceof JsonArray) {
            ArrayList<kotlinx.serialization.json.JsonElement> out = new ArrayList<>();
            for (Object e : (JsonArray) value) out.add(toReal(e));
            return new kotlinx.serialization.json.JsonArray(out);
        }
        if (value instanceof JsonLiteral) {
            JsonLiteral lit = (JsonLiteral) value;
            if (lit.isNull()) return kotlinx.serialization.json.JsonNull.INSTANCE;
            if (lit.isString()) return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(lit.getContent());
            return kotlinx.serialization.json.JsonElementKt.JsonUnquotedLiteral(lit.getContent());
        }
        throw new IllegalArgumentException("Not a JSON value: " + value.getClass().getName());
    }

    public static kotlinx.serialization.json.JsonObject toRealObject(Object value) {
        return (kotlinx.serialization.json.JsonObject) toReal(value);
    }

    /** The stand-in value for a real element (stand-ins pass unchanged). */
    public static JsonValue fromReal(Object value) {
        if (value == null || value instanceof kotlinx.serialization.json.JsonNull) return l6.t_2.INSTANCE;
        if (value instanceof JsonValue) return (JsonValue) value;
        if (value instanceof kotlinx.serialization.json.JsonObject) {
            LinkedHashMap<String, JsonElement> out = new LinkedHashMap<>();
            for (Map.Entry<String, kotlinx.serialization.json.JsonElement> e : ((kotlinx.serialization.json.JsonObject) value).entrySet()) {
                out.put(e.getKey(), fromReal(e.getValue()));
            }
            return new JsonMap(out);
        }
        if (value instanceof kotlinx.serialization.json.JsonArray) {
            ArrayList<JsonElement> out = new ArrayList<>();
            for (kotlinx.serialization.json.JsonElement e : (kotlinx.serialization.json.JsonArray) value) out.add(fromReal(e));
            return new k6.e_2(out);
        }
        if (value instanceof kotlinx.serialization.json.JsonPrimitive) {
            kotlinx.serialization.json.JsonPrimitive p = (kotlinx.serialization.json.JsonPrimitive) value;
            return new JsonLiteral(p.getContent(), p.isString());
        }
        throw new IllegalArgumentException("Not a JSON value: " + value.getClass().getName());
    }

    public static JsonMap objectFromReal(Object value) {
        JsonElement e = fromReal(value);
        if (e instanceof JsonMap) return (JsonMap) e;
        if (e instanceof JsonObject) return new JsonMap(((JsonObject) e).content);
        throw new IllegalArgumentException("Element " + e.getClass().getName() + " is not a JsonObject");
    }

    static List<JsonElement> copyList(List<?> in) {
        ArrayList<JsonElement> out = new ArrayList<>(in.size());
        for (Object o : in) out.add(fromReal(o));
        return out;
    }
}
