// Stand-in for kotlinx.serialization.json.JsonArray (renamed). Values made from real arrays are k6.e_2, the most derived name.
package l6;

public class e_2 extends k6.JsonArray {
    @SuppressWarnings("rawtypes")
    public e_2(java.util.List list) {
        super(list);
    }
}
