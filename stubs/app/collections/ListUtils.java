// Stand-in for kotlin.collections.CollectionsKt.listOf (renamed).
package app.collections;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ListUtils {
    private ListUtils() {}

    @SafeVarargs public static <T> java.util.List<T> listOf(T... items) { return kotlin.collections.CollectionsKt.listOf(items); }
}
