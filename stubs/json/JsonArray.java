// Stand-in for kotlinx.serialization.json.JsonArray (invented name; base of all its names). Converted to the real JsonArray by JsonBridge.
package json;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public class JsonArray extends AbstractList<JsonElement> implements JsonValue, RandomAccess {
    /** The content list (JsonArray.content). */
    /** raw, as the callers cast it to their own element name */
    public final List a;
    public final List content;
    public final List items;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public JsonArray(List list) {
        List<JsonElement> l = list;
        for (Object v : list) {
            if (!(v instanceof JsonElement)) { l = JsonBridge.copyList(list); break; }
        }
        this.a = l;
        this.content = l;
        this.items = l;
    }

    public kotlinx.serialization.json.JsonArray toReal() { return (kotlinx.serialization.json.JsonArray) JsonBridge.toReal(this); }

    /** Any element name passes: every stand-in element is a JsonValue. */
    @Override public JsonValue get(int index) { return (JsonValue) content.get(index); }
    @Override public int size() { return content.size(); }
    @Override public boolean equals(Object other) { return content.equals(other); }
    @Override public int hashCode() { return content.hashCode(); }
    @Override public String toString() { return toReal().toString(); }
}
