// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) (renamed). K4
package u5;

public class o_2 {
    protected o_2() {}

    /** collectionSizeOrDefault */
    public static int O(Iterable<?> items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : defaultSize;
    }
}
