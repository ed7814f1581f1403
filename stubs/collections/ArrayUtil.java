// Stand-in for kotlin.collections.ArraysKt / SetsKt (renamed: asList, setOf).
package collections;

import java.util.List;
import java.util.Set;

public final class ArrayUtil {
    private ArrayUtil() {}

    /** setOf(vararg) */
    @SafeVarargs
    public static <T> Set<T> setOf(T... items) { return kotlin.collections.SetsKt.setOf(items); }

    /** asList */
    @SafeVarargs
    public static <T> List<T> asList(T... items) { return kotlin.collections.ArraysKt.asList(items); }
}
