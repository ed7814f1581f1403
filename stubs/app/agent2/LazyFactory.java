// Stand-in for several renamed library functions under one name (kotlin part: listOf, singletonList, list builders, lazy, coerceIn). Serialization part (kotlinx.serialization.builtins):
// listSerializer = ListSerializer, mapSerializer = MapSerializer(String.serializer(), value), nullable = .nullable.
package app.agent2;

@SuppressWarnings({"rawtypes"})
public class LazyFactory {
    public static j6.c_2 listSerializer(kotlinx.serialization.KSerializer element) { return new j6.c_2(element); }
    public static j6.E mapSerializer(kotlinx.serialization.KSerializer value) { return new j6.E(kotlinx.serialization.internal.StringSerializer.INSTANCE, value); }
    public static serial.RealSerializer nullable(kotlinx.serialization.KSerializer serializer) { return serial.Serializers.nullableOf(serializer); }

    // Kotlin-runtime members.
    @SafeVarargs public static <T> java.util.List<T> listOf(T... items) { return kotlin.collections.CollectionsKt.listOf(items); }

    public static <T> java.util.List<T> singletonList(T element) { return java.util.Collections.singletonList(element); }

    public static builders.GrowableList newListBuilder() { return new builders.GrowableList(); }

    public static builders.GrowableList build(w5.b_2 builder) { return (builders.GrowableList) builder.build(); }

    public static v5.b_2 newStringList() { return new builders.GrowableList(); }

    public static java.util.List toList(w5.b_2 builder) { return builder.build(); }

    public static t5.o_2 lazy(kotlin.jvm.functions.Function0 initializer) { return kstub.LazyRef.wrap(kotlin.LazyKt.lazy(initializer)); }

    public static float coerceIn(float value, float minimum, float maximum) { return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum); }

    // Compose part: Offset(x, y) packed (x in the high 32 bits), Offset.isSpecified, Canvas(modifier, onDraw) from Java.
    public static long offset(float x, float y) { return Y4.i5_2.d(x, y); }
    public static long pack(float x, float y) { return Y4.i5_2.d(x, y); }
    public static boolean isSpecified(long packed) { return !Float.isNaN(Float.intBitsToFloat((int) (packed >> 32))); }
    public static void drawCanvas(Object modifier, Object onDraw, N.p_2 composer, int changed) { N.Emit.leaf(composer, "Canvas", null, modifier); }
    public static void draw(Object modifier, Object onDraw, N.p_2 composer, int changed) { N.Emit.leaf(composer, "Canvas", null, modifier); }
    public static void render(Object modifier, Object onDraw, N.p_2 composer, int changed) { N.Emit.leaf(composer, "Canvas", null, modifier); }
}
