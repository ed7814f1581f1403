// Stand-in for several renamed library functions under one name. Serialization part (kotlinx.serialization.builtins):
// listSerializer = ListSerializer, mapSerializer = MapSerializer(String.serializer(), value), nullable = .nullable.
package app.agent2;

@SuppressWarnings({"rawtypes"})
public class LazyFactory {
    public static j6.c_2 listSerializer(kotlinx.serialization.KSerializer element) { return new j6.c_2(element); }
    public static j6.E mapSerializer(kotlinx.serialization.KSerializer value) { return new j6.E(kotlinx.serialization.internal.StringSerializer.INSTANCE, value); }
    public static serial.RealSerializer nullable(kotlinx.serialization.KSerializer serializer) { return serial.Serializers.nullableOf(serializer); }
}
