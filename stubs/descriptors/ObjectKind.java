// Stand-in for kotlinx.serialization.descriptors.StructureKind.OBJECT (renamed): INSTANCE is the real object.
package descriptors;

public final class ObjectKind {
    public static final kotlinx.serialization.descriptors.StructureKind.OBJECT INSTANCE = kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE;

    private ObjectKind() {}
}
