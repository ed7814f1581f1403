// Stand-in for kotlinx.serialization.json.JsonObject (renamed); one link of the chain described in json.JsonObject.
package app.json;

public class JsonMap extends json.JsonObject {
    @SuppressWarnings("rawtypes")
    public JsonMap(java.util.Map map) {
        super(map);
    }
}
