// Stand-in for kotlinx.serialization.encoding.Decoder (renamed). The value is serial.DecoderAdapter over the real decoder.
package j6;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface b_2 {
    /** beginStructure */
    a_2 z(SerialDescriptor descriptor);
}
