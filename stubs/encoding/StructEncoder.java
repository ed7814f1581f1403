// Stand-in for kotlinx.serialization.encoding.CompositeEncoder (invented name; also the Encoder it begins from). The value is serial.EncoderAdapter.
package encoding;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface StructEncoder {
    StructEncoder begin(SerialDescriptor descriptor);
    void end(SerialDescriptor descriptor);
    void writeString(SerialDescriptor descriptor, int index, String value);
    void writeLong(SerialDescriptor descriptor, int index, long value);
    void writeValue(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value);
}
