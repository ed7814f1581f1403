// Stand-in for kotlinx.serialization.encoding.Decoder (invented name). The value is serial.DecoderAdapter.
package decoding;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ValueReader {
    StructReader begin(SerialDescriptor descriptor);
}
