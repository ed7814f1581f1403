// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (renamed): it is the real class.
package codecs;

public class ClassDescriptor extends kotlinx.serialization.internal.PluginGeneratedSerialDescriptor implements serial.Descriptor {
    public ClassDescriptor(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    /** addElement(name, isOptional) */
    public final void m(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
