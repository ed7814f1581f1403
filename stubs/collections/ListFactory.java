// Stand-in for kotlin.collections.CollectionsKt (renamed: listOf, shuffled, throwIndexOverflow).
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListFactory {
    private ListFactory() {}

    /** listOf(vararg) */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) { return CollectionsKt.listOf(items); }

    /** shuffled(random) */
    public static <T> List<T> shuffled(Iterable<? extends T> items, kotlin.random.Random random) { return CollectionsKt.shuffled(items, random); }

    /** throwIndexOverflow */
    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }
}
