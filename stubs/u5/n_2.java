// Stand-in for kotlin.collections.CollectionsKt (listOf, lastIndex, throw*Overflow) (renamed).
package u5;

import java.util.List;

public class n_2 {
    protected n_2() {}

    /** listOf(vararg) */
    @SafeVarargs
    public static <T> List<T> I(T... items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    /** lastIndex */
    public static int H(List<?> list) {
        return list.size() - 1;
    }

    /** throwIndexOverflow */
    public static void N() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** throwCountOverflow */
    public static void M() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    /** indices */
    public static O5.f_2 G(java.util.Collection<?> c) {
        return new P5.h_2(0, c.size() - 1, 1);
    }

    /** shuffled(random) */
    public static <T> List<T> L(Iterable<? extends T> items, kotlin.random.Random random) {
        return kotlin.collections.CollectionsKt.shuffled(items, random);
    }
}
