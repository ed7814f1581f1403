// Stand-in for kotlinx.serialization.json.JsonObjectSerializer (values converted to and from json.* stand-ins) (renamed): the real serializer under the renamed KSerializer names.
package json;

public final class JsonMapCodec extends serial.RealSerializer {
    public static final JsonMapCodec INSTANCE = new JsonMapCodec();

    private JsonMapCodec() {
        super(kotlinx.serialization.json.JsonObjectSerializer.INSTANCE, true);
    }
}
