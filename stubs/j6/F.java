// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor (renamed).
package j6;

public interface F extends kotlinx.serialization.descriptors.SerialDescriptor {
}
