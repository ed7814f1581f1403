// Stand-in for kotlinx.serialization.KSerializer (renamed): it extends the real interface, so the real Json can use any implementation.
package f6;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface a_2 extends kotlinx.serialization.KSerializer<Object>, k6.a_2 {
    /** getDescriptor */
    h6.g_2 d();
    /** deserialize */
    Object b(i6.b_2 decoder);
    /** serialize */
    void c(l6.r_2 encoder, Object value);

    @Override default kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() { return d(); }
    @Override default void serialize(Encoder encoder, Object value) { c(serial.EncoderAdapter.of(encoder), value); }
    @Override default Object deserialize(Decoder decoder) { return b(serial.DecoderAdapter.of(decoder)); }
}
