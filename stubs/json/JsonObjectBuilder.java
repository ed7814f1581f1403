// Stand-in for kotlinx.serialization.json.JsonObjectBuilder (invented name; base of all its names). build() gives a k6.w_2.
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

    public final k6.w_2 buildInternal() { return build(); }

    public final k6.w_2 build() { return new k6.w_2(new LinkedHashMap<>(content)); }
    /** build */
    public final k6.w_2 a() { return build(); }
}
