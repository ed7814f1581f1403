// Stand-in for kotlin.collections.CollectionsKt (renamed: joinToString, windowed, sumOfFloat, singleOrNull, firstOrNull, first).
package app.collections;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CollectionUtils {
    private CollectionUtils() {}

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static java.util.List windowed(Iterable items, int size, int step) { return kotlin.collections.CollectionsKt.windowed(items, size, step, false); }

    public static float sumFloats(Iterable<Float> items) { return kotlin.collections.CollectionsKt.sumOfFloat(items); }

    public static Object singleOrNull(java.util.List list) { return kotlin.collections.CollectionsKt.singleOrNull(list); }

    public static Object firstOrNull(java.util.List list) { return kotlin.collections.CollectionsKt.firstOrNull(list); }

    public static Object first(java.util.List list) { return kotlin.collections.CollectionsKt.first(list); }
}
