// Stand-in for kotlinx.serialization.json.JsonObject (renamed). Values made from real objects are k6.w_2, the most derived name.
package l6;

public class JsonObject extends k6.JsonObject {
    @SuppressWarnings("rawtypes")
    public JsonObject(java.util.Map map) {
        super(map);
    }
}
