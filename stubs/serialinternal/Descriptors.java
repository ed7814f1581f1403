// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt (renamed): descriptor helpers handed on to
// the real functions. combine = hashCodeImpl(typeParams).
package serialinternal;

public final class Descriptors {
    private Descriptors() {}

    /** SerialDescriptor.hashCodeImpl(typeParams) */
    public static int combine(kotlinx.serialization.descriptors.SerialDescriptor descriptor, kotlinx.serialization.descriptors.SerialDescriptor[] typeParams) {
        return kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptors.ContextDescriptor.unwrapAny(descriptor), typeParams);
    }

    /** SerialDescriptor.withContext(kClass) */
    public static kotlinx.serialization.descriptors.SerialDescriptor withContext(kotlinx.serialization.descriptors.SerialDescriptor descriptor, kotlin.reflect.KClass<?> kClass) {
        return new descriptors.ContextDescriptor(descriptor, kClass);
    }
}
