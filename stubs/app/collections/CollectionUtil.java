// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault (renamed).
package app.collections;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CollectionUtil {
    private CollectionUtil() {}

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) { return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : defaultSize; }
}
