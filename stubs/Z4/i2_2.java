// Stand-in for kotlinx.serialization.SerializersKt (renamed): v = serializer(module, type). The same name is also
// kotlin.coroutines.CoroutineContext.plus as a static (t = a + b).
package Z4;

public final class i2_2 {
    private i2_2() {}

    public static serial.RealSerializer v(kotlinx.serialization.modules.SerializersModule module, kotlin.reflect.KType type) {
        return new serial.RealSerializer(kotlinx.serialization.SerializersKt.serializer(module, type));
    }

    /** CoroutineContext.plus: t(a, b) = a + b. */
    public static kotlin.coroutines.CoroutineContext t(kotlin.coroutines.CoroutineContext a, kotlin.coroutines.CoroutineContext b) {
        return a.plus(b);
    }
}
