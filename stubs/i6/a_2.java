// Stand-in for kotlinx.serialization.encoding.CompositeDecoder (renamed). The value is serial.DecoderAdapter.
package i6;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface a_2 {
    /** decodeElementIndex */
    int p(SerialDescriptor descriptor);
    /** endStructure */
    void n(SerialDescriptor descriptor);
    /** decodeLongElement */
    long s(SerialDescriptor descriptor, int index);
    /** decodeStringElement */
    String C(SerialDescriptor descriptor, int index);
    /** decodeIntElement */
    int a(SerialDescriptor descriptor, int index);
    /** decodeBooleanElement */
    boolean j(SerialDescriptor descriptor, int index);
    /** decodeNullableSerializableElement */
    Object m(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue);
    /** decodeSerializableElement */
    Object g(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue);
}
