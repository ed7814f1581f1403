// Stand-in for kotlinx.serialization.json.JsonObject (invented name; base of all its names). Converted to the real JsonObject by JsonBridge.
package json;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class JsonMap implements Map<String, JsonElement>, JsonValue {
    /** The content map (JsonObject.content). */
    public final Map<String, JsonElement> a;
    public final Map<String, JsonElement> content;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public JsonMap(Map map) {
        Map<String, JsonElement> m = map;
        for (Object v : map.values()) {
            if (!(v instanceof JsonElement)) {
                m = new LinkedHashMap<>();
                for (Object o : map.entrySet()) {
                    Map.Entry e = (Map.Entry) o;
                    m.put((String) e.getKey(), JsonBridge.fromReal(e.getValue()));
                }
                break;
            }
        }
        this.a = m;
        this.content = m;
    }

    public kotlinx.serialization.json.JsonObject toReal() { return JsonBridge.toRealObject(this); }

    @Override public int size() { return content.size(); }
    @Override public boolean isEmpty() { return content.isEmpty(); }
    @Override public boolean containsKey(Object key) { return content.containsKey(key); }
    @Override public boolean containsValue(Object value) { return content.containsValue(value); }
    @Override public JsonElement get(Object key) { return content.get(key); }
    @Override public JsonElement put(String key, JsonElement value) { throw new UnsupportedOperationException("JsonObject is immutable"); }
    @Override public JsonElement remove(Object key) { throw new UnsupportedOperationException("JsonObject is immutable"); }
    @Override public void putAll(Map<? extends String, ? extends JsonElement> m) { throw new UnsupportedOperationException("JsonObject is immutable"); }
    @Override public void clear() { throw new UnsupportedOperationException("JsonObject is immutable"); }
    @Override public Set<String> keySet() { return content.keySet(); }
    @Override public Collection<JsonElement> values() { return content.values(); }
    @Override public Set<Map.Entry<String, JsonElement>> entrySet() { return content.entrySet(); }
    @Override public boolean equals(Object other) { return content.equals(other); }
    @Override public int hashCode() { return content.hashCode(); }
    @Override public String toString() { return toReal().toString(); }
}
