// Stand-in for kotlinx.serialization.internal.PluginExceptionsKt (renamed).
package codecs;

public final class MissingFields {
    private MissingFields() {}

    /** throwMissingFieldException(seen, goldenMask, descriptor) */
    public static void fail(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
