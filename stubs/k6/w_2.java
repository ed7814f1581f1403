// Stand-in for kotlinx.serialization.json.JsonObject (renamed). One link of the chain described in json.JsonObject.
package k6;

public class w_2 extends l6.w_2 {
    @SuppressWarnings("rawtypes")
    public w_2(java.util.Map map) {
        super(map);
    }
}
