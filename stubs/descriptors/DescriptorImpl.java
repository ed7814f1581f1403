// Stand-in for kotlinx.serialization.descriptors.SerialDescriptorImpl (renamed; the real class is final): wraps the
// descriptor the real buildSerialDescriptor made. parameters = typeParametersDescriptors.
package descriptors;

public class DescriptorImpl extends ForwardingDescriptor {
    /** typeParametersDescriptors */
    public final kotlinx.serialization.descriptors.SerialDescriptor[] parameters;

    public DescriptorImpl(kotlinx.serialization.descriptors.SerialDescriptor real, kotlinx.serialization.descriptors.SerialDescriptor[] parameters) {
        super(real);
        this.parameters = parameters;
    }

    /** buildSerialDescriptor(serialName, kind, typeParameters) { builderAction }, by the real function. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static DescriptorImpl build(String serialName, kotlinx.serialization.descriptors.SerialKind kind,
            kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters, kotlin.jvm.functions.Function1 builderAction) {
        return new DescriptorImpl(kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builderAction), typeParameters);
    }
}
