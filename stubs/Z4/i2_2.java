// Stand-in for kotlinx.serialization.SerializersKt (renamed): v = serializer(module, type).
package Z4;

public final class i2_2 {
    private i2_2() {}

    public static serial.RealSerializer v(kotlinx.serialization.modules.SerializersModule module, kotlin.reflect.KType type) {
        return new serial.RealSerializer(kotlinx.serialization.SerializersKt.serializer(module, type));
    }
}
