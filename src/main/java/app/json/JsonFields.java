package app.json;

import java.util.ArrayList;
import java.util.List;

// Field readers for the settings objects the backend sends.
public final class JsonFields {
    private JsonFields() {
    }

    /** The field as an Int; null when it is missing, not a primitive, or not an integer. */
    public static Integer intOrNull(String key, json.JsonObject object) {
        Object value = object.get(key);
        if (!(value instanceof json.JsonPrimitive)) {
            return null;
        }
        return kotlin.text.StringsKt.toIntOrNull(((json.JsonPrimitive) value).getContent());
    }

    /**
     * The string items of an array field that the predicate accepts, in array order. Null when the
     * field is missing or not an array; items that are not strings are skipped.
     */
    public static List<String> listOrNull(json.JsonObject object, String key, kotlin.jvm.functions.Function1<Object, Object> predicate) {
        Object value = object.get(key);
        if (!(value instanceof json.JsonArray)) {
            return null;
        }
        List<String> result = new ArrayList<>();
        for (Object item : (json.JsonArray) value) {
            if (item instanceof json.JsonPrimitive && ((json.JsonPrimitive) item).isString()) {
                String content = ((json.JsonPrimitive) item).getContent();
                if (((Boolean) predicate.invoke(content)).booleanValue()) {
                    result.add(content);
                }
            }
        }
        return result;
    }
}
