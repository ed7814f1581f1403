// Stand-in for kotlin.collections.CollectionsKt (renamed).
package app.util;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CollectionUtils {
    private CollectionUtils() {}

    public static java.util.List sortedWith(java.util.Comparator comparator, Iterable items) { return kotlin.collections.CollectionsKt.sortedWith(items, comparator); }

    public static java.util.List take(Iterable items, int n) { return kotlin.collections.CollectionsKt.take(items, n); }

    public static java.util.List toMutableList(Iterable items) { return kotlin.collections.CollectionsKt.toMutableList(items); }

    public static java.util.List distinct(Iterable items) { return kotlin.collections.CollectionsKt.distinct(items); }

    public static java.util.List toList(Iterable items) { return kotlin.collections.CollectionsKt.toList(items); }

    public static java.util.ArrayList toCollection(Iterable items) { return (java.util.ArrayList) kotlin.collections.CollectionsKt.toCollection(items, new java.util.ArrayList()); }

    public static java.util.List drop(Iterable items, int n) { return kotlin.collections.CollectionsKt.drop(items, n); }

    public static Object lastOrNull(java.util.List list) { return kotlin.collections.CollectionsKt.lastOrNull(list); }

    public static java.util.Set toSet(Iterable items) { return kotlin.collections.CollectionsKt.toSet(items); }

    public static java.util.ArrayList toArrayList(java.util.Collection items) { return new java.util.ArrayList(items); }

    public static Object singleOrNull(java.util.List list) { return kotlin.collections.CollectionsKt.singleOrNull(list); }

    public static java.util.List zip(Iterable items, Iterable other) {
        java.util.ArrayList result = new java.util.ArrayList();
        java.util.Iterator a = items.iterator(), b = other.iterator();
        while (a.hasNext() && b.hasNext()) result.add(new Pair(a.next(), b.next()));
        return result;
    }

    public static Object firstOrNull(java.util.List list) { return kotlin.collections.CollectionsKt.firstOrNull(list); }
}
