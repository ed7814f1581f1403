// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor (renamed).
package descriptors;

public interface TypeDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
}
