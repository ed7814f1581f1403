// Stand-in for kotlinx.serialization.PolymorphicSerializer (renamed; the real class is final): extends the real
// AbstractPolymorphicSerializer and takes its descriptor from a real PolymorphicSerializer(baseClass).
package serializers;

@SuppressWarnings({"unchecked", "rawtypes"})
public class PolymorphicSerializer extends kotlinx.serialization.internal.AbstractPolymorphicSerializer<Object> {
    public final kotlin.reflect.KClass baseClass;
    public final kotlinx.serialization.PolymorphicSerializer real;

    public PolymorphicSerializer(kotlin.reflect.KClass baseClass) {
        this.baseClass = baseClass;
        this.real = new kotlinx.serialization.PolymorphicSerializer(baseClass);
    }

    @Override public kotlin.reflect.KClass<Object> getBaseClass() { return baseClass; }
    @Override public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() { return real.getDescriptor(); }
    @Override public String toString() { return real.toString(); }
}
