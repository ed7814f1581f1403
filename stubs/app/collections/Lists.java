// Stand-in for kotlin.collections.CollectionsKt.listOf (renamed).
package app.collections;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Lists {
    private Lists() {}

    @SafeVarargs public static <T> java.util.List<T> listOf(T... items) { return kotlin.collections.CollectionsKt.listOf(items); }
}
