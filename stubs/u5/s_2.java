// Stand-in for kotlin.collections.CollectionsKt (renamed, MutableCollectionsKt part).
package u5;

public final class s_2 {
    private s_2() {}

    /** addAll(collection, elements) */
    public static <T> boolean S(java.util.Collection<? super T> c, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.addAll(c, elements);
    }
}
