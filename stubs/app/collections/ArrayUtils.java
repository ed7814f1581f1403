// Stand-in for kotlin.collections.ArraysKt (renamed: toSet, filterNotNull).
package app.collections;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ArrayUtils {
    private ArrayUtils() {}

    public static <T> java.util.Set<T> toSet(T[] items) { return kotlin.collections.ArraysKt.toSet(items); }

    public static <T> java.util.List<T> filterNotNull(T[] items) { return kotlin.collections.ArraysKt.filterNotNull(items); }
}
