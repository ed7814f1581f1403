// Stand-in for kotlinx.serialization.encoding.CompositeDecoder (invented name). The value is serial.DecoderAdapter.
package decoding;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface StructReader {
    int nextIndex(SerialDescriptor descriptor);
    void end(SerialDescriptor descriptor);
    String readString(SerialDescriptor descriptor, int index);
    long readLong(SerialDescriptor descriptor, int index);
    Object readValue(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue);
}
