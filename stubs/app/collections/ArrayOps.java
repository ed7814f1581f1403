// Stand-in for kotlin.collections.ArraysKt (renamed: filterNotNull).
package app.collections;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ArrayOps {
    private ArrayOps() {}

    public static <T> java.util.List<T> filterNotNull(T[] items) { return kotlin.collections.ArraysKt.filterNotNull(items); }
}
