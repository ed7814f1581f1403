// Stand-in for an R8-merged class (renamed). Kotlin part: kotlin.collections.CollectionsKt (j=createListBuilder,
// g=build, v=listOf) and kotlin.LazyKt (t=lazy). The compose members are merged here too.
package Y4;

import java.util.List;

public class i5_2 {
    /** createListBuilder */
    public static v5.b_2 j() { return new builders.GrowableList(); }

    /** build (of a list builder) */
    public static v5.b_2 g(w5.b_2 builder) { return (v5.b_2) builder.build(); }

    /** listOf(element) */
    public static <T> List<T> v(T element) { return kotlin.collections.CollectionsKt.listOf(element); }

    /** lazy(initializer) */
    public static <T> t5.o_2<T> t(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kstub.LazyRef.of(kotlin.LazyKt.lazy(initializer));
    }

    /** Offset(x, y), packed as Compose packs it (x in the high 32 bits). */
    public static long d(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Canvas(modifier, onDraw): a layout with a draw block; the renderer draws nothing. */
    public static void a(Z.q_2 modifier, Object onDraw, N.p_2 composer, int changed) { }
}
