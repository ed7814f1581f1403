// Stand-in for library statics the shrinker merged under this name: kotlin.concurrent.ThreadsKt.thread
// and kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor.
package app.agent3;

public final class Helpers {
    private Helpers() {}

    /** thread(name = name) { block() }: a started, non-daemon thread. */
    public static Thread startThread(String name, kotlin.jvm.functions.Function0<?> block) {
        return kotlin.concurrent.ThreadsKt.thread(true, false, null, name, -1, () -> {
            block.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** buildSerialDescriptor(serialName, kind, typeParameters) { builderAction }, by the real function. */
    @SuppressWarnings("rawtypes")
    public static descriptors.DescriptorImpl buildSerialDescriptor(String serialName, kotlinx.serialization.descriptors.SerialKind kind,
            kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters, kotlin.jvm.functions.Function1 builderAction) {
        return descriptors.DescriptorImpl.build(serialName, kind, typeParameters, builderAction);
    }
}
