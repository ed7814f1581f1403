// Stand-in for kotlinx.serialization.internal.LongSerializer (renamed): the real serializer under the renamed KSerializer names.
package codecs;

public final class LongCodec extends serial.RealSerializer {
    public static final LongCodec INSTANCE = new LongCodec();

    private LongCodec() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
