// Stand-in for kotlinx.serialization.json.JsonObjectBuilder (invented name; base of all its names). build() gives a json.JsonMap.
package json;

import java.util.LinkedHashMap;

public class JsonObjectBuilder {
    private final LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();

    public JsonObjectBuilder() {}

    /** put(key, element): returns the previous element for the key, or null. */
    public final JsonElement put(String key, Object element) {
        return content.put(key, JsonBridge.fromReal(element));
    }
    /** put */
    public final JsonElement b(String key, Object element) { return put(key, element); }

    public final JsonElement add(String key, Object element) { return put(key, element); }

    public final JsonMap buildInternal() { return build(); }

    public final JsonMap build() { return new JsonMap(new LinkedHashMap<>(content)); }
    /** build */
    public final JsonMap a() { return build(); }
}
