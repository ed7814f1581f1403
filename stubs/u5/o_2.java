// Stand-in for two renamed kotlin names merged under one: kotlin.collections.CollectionsKt (collectionSizeOrDefault)
// and kotlin.Lazy (getValue; every lazy made by the stand-ins is a kstub.LazyRef, a subclass).
package u5;

public abstract class o_2<T> implements t5.o_2<T> {
    protected o_2() {}

    /** collectionSizeOrDefault */
    public static int O(Iterable<?> items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : defaultSize;
    }
}
