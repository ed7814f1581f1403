// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault (renamed).
package collections;

public final class ListUtilsKt {
    private ListUtilsKt() {}

    /** collectionSizeOrDefault */
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : defaultSize;
    }
}
