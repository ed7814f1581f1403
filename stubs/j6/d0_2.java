// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (renamed): it is the real class.
package j6;

public class d0_2 extends codecs.ClassDescriptor {
    public d0_2(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
