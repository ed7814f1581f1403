// Stand-in for kotlinx.serialization.modules.SerializersModuleKt (renamed): a = EmptySerializersModule.
package n6;

public final class a_2 {
    private a_2() {}

    public static final kotlinx.serialization.modules.SerializersModule a = kotlinx.serialization.modules.SerializersModuleBuildersKt.EmptySerializersModule();
}
