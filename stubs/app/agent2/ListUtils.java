// Stand-in for kotlin.collections.CollectionsKt.listOf(element) (renamed).
package app.agent2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ListUtils {
    private ListUtils() {}

    public static <T> java.util.List<T> listOfSingle(T element) { return java.util.Collections.singletonList(element); }
}
