// Stand-in for kotlin.collections CollectionsKt / ArraysKt (renamed: joinToString/join, take(array), sorted).
package app.collections;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SetUtilsKt {
    private SetUtilsKt() {}

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> java.util.List<T> take(T[] items, int n) { return kotlin.collections.ArraysKt.take(items, n); }

    public static java.util.List sorted(Iterable items) { return kotlin.collections.CollectionsKt.sorted(items); }
}
