// Stand-in for kotlin.collections.CollectionsKt.addAll (renamed).
package app.util;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ArrayUtil {
    private ArrayUtil() {}

    public static boolean addAll(java.util.Collection collection, Iterable elements) { return kotlin.collections.CollectionsKt.addAll(collection, elements); }
}
