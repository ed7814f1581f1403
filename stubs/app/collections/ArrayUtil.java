// Stand-in for kotlin.collections.SetsKt.setOf (renamed).
package app.collections;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ArrayUtil {
    private ArrayUtil() {}

    @SafeVarargs public static <T> java.util.Set<T> setOf(T... items) { return kotlin.collections.SetsKt.setOf(items); }
}
