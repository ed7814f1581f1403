// Stand-in for kotlin.collections.CollectionsKt.contains (renamed).
package app.collections;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class IterableUtil {
    private IterableUtil() {}

    public static boolean contains(Iterable items, Object element) { return kotlin.collections.CollectionsKt.contains(items, element); }
}
