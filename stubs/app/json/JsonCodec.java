// Stand-in for kotlinx.serialization.json.Json (renamed); see json.JsonCodec. JsonCodec.DEFAULT is Json.Default.
package app.json;

public class JsonCodec extends json.JsonCodec {
    public JsonCodec(kotlinx.serialization.json.Json real) {
        super(real);
    }
}
