// Stand-in for kotlinx.serialization.builtins.BuiltinSerializersKt (renamed): nullable = getNullable.
package app.agent2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SerializerUtils {
    private SerializerUtils() {}

    public static kotlinx.serialization.KSerializer nullable(kotlinx.serialization.KSerializer serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }
}
