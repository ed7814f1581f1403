// Stand-in for kotlinx.serialization.json.JsonObject (invented name). The most derived of its names: every JSON object
// the stand-ins make (parse, builders, JsonBridge) is a JsonMap, so it passes under all names; see json.JsonObject.
package json;

public class JsonMap extends k6.w_2 {
    @SuppressWarnings("rawtypes")
    public JsonMap(java.util.Map map) {
        super(map);
    }
}
