// Stand-in for kotlinx.serialization.json.JsonObject (renamed). Values made from real objects are k6.w_2, the most derived name.
package app.json;

public class JsonMap extends json.JsonObject {
    @SuppressWarnings("rawtypes")
    public JsonMap(java.util.Map map) {
        super(map);
    }
}
