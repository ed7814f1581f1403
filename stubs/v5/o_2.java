// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) (renamed).
package v5;

public class o_2 {
    protected o_2() {}

    /** collectionSizeOrDefault */
    public static int k0(Iterable<?> items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : defaultSize;
    }
}
