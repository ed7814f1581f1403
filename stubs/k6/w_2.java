// Stand-in for kotlinx.serialization.json.JsonObject (renamed). Values made from real objects are k6.w_2, the most derived name.
package k6;

public class w_2 extends l6.w_2 {
    @SuppressWarnings("rawtypes")
    public w_2(java.util.Map map) {
        super(map);
    }
}
