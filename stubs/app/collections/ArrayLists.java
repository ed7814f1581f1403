// Stand-in for kotlin.collections.CollectionsKt.listOfNotNull (renamed).
package app.collections;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ArrayLists {
    private ArrayLists() {}

    @SafeVarargs public static <T> java.util.List<T> listOfNotNull(T... items) { return kotlin.collections.CollectionsKt.listOfNotNull(items); }
}
