// Stand-in for kotlinx.serialization.KSerializer (invented name): it extends the real interface, so the real Json can use any implementation.
package serial;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface Codec extends kotlinx.serialization.KSerializer<Object> {
    @Override descriptors.TypeDescriptor getDescriptor();
    void encode(encoding.StructEncoder encoder, Object value);
    Object decode(decoding.ValueReader decoder);

    @Override default void serialize(Encoder encoder, Object value) { encode(EncoderAdapter.of(encoder), value); }
    @Override default Object deserialize(Decoder decoder) { return decode(DecoderAdapter.of(decoder)); }
}
