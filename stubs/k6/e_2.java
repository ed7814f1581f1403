// Stand-in for kotlinx.serialization.json.JsonArray (renamed). Values made from real arrays are k6.e_2, the most derived name.
package k6;

public class e_2 extends l6.e_2 {
    @SuppressWarnings("rawtypes")
    public e_2(java.util.List list) {
        super(list);
    }
}
