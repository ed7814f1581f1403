// Stand-in for kotlin.collections.CollectionsKt.listOf(element) (renamed).
package app.agent2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TaskStore {
    private TaskStore() {}

    public static <T> java.util.List<T> singletonList(T element) { return java.util.Collections.singletonList(element); }
}
