// Stand-in for kotlin.collections.CollectionsKt (renamed: listOf, throwIndexOverflow).
package app.collections;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ListFactory {
    private ListFactory() {}

    @SafeVarargs public static <T> java.util.List<T> listOf(T... items) { return kotlin.collections.CollectionsKt.listOf(items); }

    @SafeVarargs public static <T> java.util.List<T> of(T... items) { return kotlin.collections.CollectionsKt.listOf(items); }

    public static void throwIndexOverflow() { kotlin.collections.CollectionsKt.throwIndexOverflow(); }
}
