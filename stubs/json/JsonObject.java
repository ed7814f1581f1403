// Stand-in for kotlinx.serialization.json.JsonObject (invented name; base of all its names, holding the content).
// Converted to the real JsonObject by JsonBridge. Values the stand-ins make are json.JsonMap, the most derived name,
// so they pass under every name (json.JsonObject <- app.json.JsonMap <- app.json.JsonObject <- app.json.JsonRecord
// <- k6.JsonObject <- l6.JsonObject <- l6.w_2 <- k6.w_2 <- json.JsonMap).
package json;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "rawtypes"})
public class JsonObject implements Map<String, JsonElement>, JsonValue {
    /** The content map (JsonObject.content); raw, as the callers cast it to their own element name. */
    public final Map a;
    public final Map content;

    public JsonObject(Map map) {
        Map m = map;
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
    /** Any element name passes: every stand-in element is a JsonValue. */
    @Override public JsonValue get(Object key) { return (JsonValue) content.get(key); }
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
