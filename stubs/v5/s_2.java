// Stand-in for kotlin.collections.CollectionsKt (renamed, MutableCollectionsKt part).
package v5;

import kotlin.jvm.functions.Function1;

public final class s_2 {
    private s_2() {}

    /** addAll(collection, elements) */
    public static <T> boolean o0(java.util.Collection<? super T> c, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.addAll(c, elements);
    }

    /** convertToListIfNotCollection */
    public static <T> java.util.Collection<T> p0(Iterable<T> elements) {
        return elements instanceof java.util.Collection ? (java.util.Collection<T>) elements : kotlin.collections.CollectionsKt.toList(elements);
    }

    /** removeAll(list, predicate) */
    public static <T> boolean r0(Function1<? super T, Boolean> predicate, java.util.List<T> list) {
        return kotlin.collections.CollectionsKt.removeAll(list, predicate);
    }
}
