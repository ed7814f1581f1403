// Stand-in for kotlinx.serialization.internal.PluginExceptionsKt (renamed).
package k6;

public final class a0_2 {
    private a0_2() {}

    /** throwMissingFieldException(seen, goldenMask, descriptor) */
    public static void i(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
