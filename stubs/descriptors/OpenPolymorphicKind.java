// Stand-in for kotlinx.serialization.descriptors.PolymorphicKind.OPEN (renamed): INSTANCE is the real object.
package descriptors;

public final class OpenPolymorphicKind {
    public static final kotlinx.serialization.descriptors.PolymorphicKind.OPEN INSTANCE = kotlinx.serialization.descriptors.PolymorphicKind.OPEN.INSTANCE;

    private OpenPolymorphicKind() {}
}
