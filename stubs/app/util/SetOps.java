// Stand-in for kotlin.collections.SetsKt.setOf (renamed: toSet).
package app.util;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SetOps {
    private SetOps() {}

    @SafeVarargs public static <T> java.util.Set<T> toSet(T... items) { return kotlin.collections.SetsKt.setOf(items); }
}
