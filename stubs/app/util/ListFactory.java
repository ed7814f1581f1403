// Stand-in for kotlin.collections.CollectionsKt (renamed: listOf, lastIndex).
package app.util;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ListFactory {
    private ListFactory() {}

    @SafeVarargs public static <T> java.util.List<T> listOf(T... items) { return kotlin.collections.CollectionsKt.listOf(items); }

    public static int lastIndex(java.util.List<?> list) { return list.size() - 1; }
}
