// Stand-in for kotlinx.serialization.descriptors.ContextDescriptor (renamed; the real class is private): the real
// SerialDescriptor.withContext(kClass) result, under this name.
package descriptors;

public class ContextDescriptor extends ForwardingDescriptor {
    public final kotlinx.serialization.descriptors.SerialDescriptor original;
    public final kotlin.reflect.KClass<?> kClass;

    public ContextDescriptor(kotlinx.serialization.descriptors.SerialDescriptor original, kotlin.reflect.KClass<?> kClass) {
        super(kotlinx.serialization.descriptors.ContextAwareKt.withContext(unwrap(original), kClass));
        this.original = original;
        this.kClass = kClass;
    }

    public static kotlinx.serialization.descriptors.SerialDescriptor unwrapAny(kotlinx.serialization.descriptors.SerialDescriptor d) { return unwrap(d); }

    static kotlinx.serialization.descriptors.SerialDescriptor unwrap(kotlinx.serialization.descriptors.SerialDescriptor d) {
        return d instanceof ForwardingDescriptor ? ((ForwardingDescriptor) d).real : d;
    }
}
