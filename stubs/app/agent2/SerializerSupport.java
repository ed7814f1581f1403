// Stand-in for kotlinx.serialization.builtins.BuiltinSerializersKt (renamed): nullable = serializer.nullable.
package app.agent2;

@SuppressWarnings({"rawtypes"})
public final class SerializerSupport {
    private SerializerSupport() {}

    public static serial.RealSerializer nullable(kotlinx.serialization.KSerializer serializer) { return serial.Serializers.nullableOf(serializer); }
}
