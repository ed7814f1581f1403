// Stand-in for kotlin.collections.MapsKt (renamed: getValue, mapCapacity as getValueCount, toMap).
package app.util;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MapUtils {
    private MapUtils() {}

    public static Object getValue(Object key, java.util.Map map) { return kotlin.collections.MapsKt.getValue(map, key); }

    public static int getValueCount(int expectedSize) {
        if (expectedSize < 0) return expectedSize;
        if (expectedSize < 3) return expectedSize + 1;
        if (expectedSize < (1 << 30)) return (int) (expectedSize / 0.75F + 1.0F);
        return Integer.MAX_VALUE;
    }

    public static java.util.LinkedHashMap toMap(java.util.Map map) { return new java.util.LinkedHashMap(map); }

    public static java.util.LinkedHashMap toMap(Iterable pairs) { java.util.LinkedHashMap r = new java.util.LinkedHashMap(); for (Object p : pairs) { kotlin.Pair k = collections.MapUtils.toReal(p); r.put(k.getFirst(), k.getSecond()); } return r; }
}
