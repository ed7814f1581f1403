// Stand-in for kotlinx.serialization.json.JsonImpl (renamed): a configured Json; see json.JsonCodec.
package l6;

public class p_2 extends c_2 {
    public p_2(kotlinx.serialization.json.Json real) {
        super(real);
    }
}
