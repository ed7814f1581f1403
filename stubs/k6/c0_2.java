// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (renamed): it is the real class.
package k6;

public class c0_2 extends codecs.ClassDescriptor {
    public c0_2(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
