// Stand-in for kotlinx.serialization.internal.StringSerializer (renamed): the real serializer under the renamed KSerializer names.
package codecs;

public final class StringCodec extends serial.RealSerializer {
    public static final StringCodec INSTANCE = new StringCodec();

    private StringCodec() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
