// Stand-in for kotlinx.serialization.json.JsonArray (renamed). Values made from real arrays are k6.e_2, the most derived name.
package k6;

public class JsonArray extends app.json.JsonArray {
    @SuppressWarnings("rawtypes")
    public JsonArray(java.util.List list) {
        super(list);
    }
}
