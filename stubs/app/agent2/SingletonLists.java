// Stand-in for kotlin.collections.CollectionsKt.listOf(element) (renamed).
package app.agent2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SingletonLists {
    private SingletonLists() {}

    public static <T> java.util.List<T> of(T element) { return java.util.Collections.singletonList(element); }
}
