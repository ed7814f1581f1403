// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault (renamed).
package app.util;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CollectionUtil {
    private CollectionUtil() {}

    public static int getSizeOrDefault(Iterable<?> items, int defaultSize) { return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : defaultSize; }
}
