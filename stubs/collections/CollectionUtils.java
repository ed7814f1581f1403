// Stand-in for kotlin.collections.CollectionsKt (renamed: toList, plus, getOrNull, singleOrNull, first, distinct).
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CollectionUtils {
    private CollectionUtils() {}

    /** toList */
    public static List toList(Iterable items) { return CollectionsKt.toList(items); }

    /** plus(collection, element) */
    public static ArrayList plus(Collection items, Object element) {
        ArrayList result = new ArrayList(items.size() + 1);
        result.addAll(items);
        result.add(element);
        return result;
    }

    /** getOrNull(list, index) */
    public static Object getOrNull(int index, List list) { return CollectionsKt.getOrNull(list, index); }

    /** singleOrNull(list): the only element, or null when there are none or several. */
    public static Object singleOrNull(List list) { return CollectionsKt.singleOrNull(list); }

    /** first(list) */
    public static Object first(List list) { return CollectionsKt.first(list); }

    /** distinct */
    public static List distinct(Iterable items) { return CollectionsKt.distinct(items); }
}
