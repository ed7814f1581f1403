// Stand-in for kotlinx.serialization.encoding.CompositeDecoder (renamed). The value is serial.DecoderAdapter.
package j6;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface a_2 {
    /** decodeElementIndex */
    int m(SerialDescriptor descriptor);
    /** endStructure */
    void r(SerialDescriptor descriptor);
    /** decodeLongElement */
    long j(SerialDescriptor descriptor, int index);
    /** decodeStringElement */
    String d(SerialDescriptor descriptor, int index);
    /** decodeBooleanElement */
    boolean k(SerialDescriptor descriptor, int index);
    /** decodeSerializableElement */
    Object c(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue);
    /** decodeNullableSerializableElement */
    Object B(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue);
}
