// Stand-in for kotlinx.serialization.encoding.Encoder / CompositeEncoder (renamed; one name for both). The value is serial.EncoderAdapter over the real encoder.
package m6;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface r_2 {
    /** beginStructure */
    r_2 a(SerialDescriptor descriptor);
    /** endStructure */
    void v(SerialDescriptor descriptor);
    /** shouldEncodeElementDefault */
    boolean w(SerialDescriptor descriptor, int index);
    boolean w(SerialDescriptor descriptor);
    /** encodeStringElement */
    void u(SerialDescriptor descriptor, int index, String value);
    /** encodeLongElement */
    void n(SerialDescriptor descriptor, int index, long value);
    /** encodeIntElement (index, value, descriptor) */
    void l(int index, int value, SerialDescriptor descriptor);
    /** encodeBooleanElement */
    void c(SerialDescriptor descriptor, int index, boolean value);
    /** encodeSerializableElement */
    void q(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value);
    /** encodeNullableSerializableElement */
    void p(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value);
}
