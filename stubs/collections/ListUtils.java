// Stand-in for kotlin.collections.CollectionsKt (renamed: getOrNull).
package collections;

import java.util.List;

public final class ListUtils {
    private ListUtils() {}

    /** getOrNull(list, index) */
    public static Object getOrNull(int index, List<?> list) { return kotlin.collections.CollectionsKt.getOrNull(list, index); }
}
