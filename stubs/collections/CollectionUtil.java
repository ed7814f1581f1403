// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault (renamed).
package collections;

public final class CollectionUtil {
    private CollectionUtil() {}

    /** collectionSizeOrDefault */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : defaultSize;
    }
}
