// Stand-in for kotlinx.serialization.KSerializer (renamed): it extends the real interface, so the real Json can use any implementation.
package g6;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface a_2 extends kotlinx.serialization.KSerializer<Object>, k6.a_2 {
    /** getDescriptor */
    i6.g_2 d();
    /** deserialize */
    Object b(j6.b_2 decoder);
    /** serialize */
    void a(m6.r_2 encoder, Object value);

    @Override default kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() { return d(); }
    @Override default void serialize(Encoder encoder, Object value) { a(serial.EncoderAdapter.of(encoder), value); }
    @Override default Object deserialize(Decoder decoder) { return b(serial.DecoderAdapterK.of(decoder)); }
}
