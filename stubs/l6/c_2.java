// Stand-in for kotlinx.serialization.json.Json (renamed); see json.JsonCodec. c_2.d is Json.Default.
package l6;

public class c_2 extends app.json.JsonCodec {
    public c_2(kotlinx.serialization.json.Json real) {
        super(real);
    }
}
