// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor (renamed).
package descriptors;

public interface SerialDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
}
