// Stand-in for kotlinx.serialization.builtins.BuiltinSerializersKt (renamed): p = nullable, b = ListSerializer,
// c = MapSerializer(String.serializer(), value).
package app.agent;

@SuppressWarnings({"rawtypes"})
public final class A0_2 {
    private A0_2() {}

    public static serial.RealSerializer p(kotlinx.serialization.KSerializer serializer) { return serial.Serializers.nullableOf(serializer); }
    public static k6.c_2 b(kotlinx.serialization.KSerializer element) { return new k6.c_2(element, 0); }
    public static k6.D_2 c(kotlinx.serialization.KSerializer value) { return new k6.D_2(kotlinx.serialization.internal.StringSerializer.INSTANCE, value, 1); }
}
