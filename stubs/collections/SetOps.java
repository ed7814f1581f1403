// Stand-in for kotlin.collections.CollectionsKt (renamed: toSet, removeAll(predicate)).
package collections;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SetOps {
    private SetOps() {}

    /** toSet */
    public static Set toSet(Iterable items) { return CollectionsKt.toSet(items); }

    /** removeAll(list, predicate) */
    public static boolean removeAll(List list, Function1 predicate) { return CollectionsKt.removeAll(list, predicate); }
}
