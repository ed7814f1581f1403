// Stand-in for kotlin.collections.CollectionsKt (renamed: plus, toMutableList, joinToString, singleOrNull).
package app.collections;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CollectionOps {
    private CollectionOps() {}

    public static java.util.ArrayList plus(java.util.Collection items, Iterable elements) { java.util.ArrayList r = new java.util.ArrayList(items); kotlin.collections.CollectionsKt.addAll(r, elements); return r; }

    public static java.util.ArrayList toMutableList(java.util.Collection items) { return new java.util.ArrayList(items); }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static Object singleOrNull(java.util.List list) { return kotlin.collections.CollectionsKt.singleOrNull(list); }
}
