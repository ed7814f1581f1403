// Stand-in for kotlin.collections.MapsKt (renamed).
package v5;

import java.util.Map;
import kotlin.collections.MapsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class A_2 {
    private A_2() {}

    /** getValue(map, key) */
    public static <K, V> V p(K key, Map<K, ? extends V> map) { return MapsKt.getValue(map, key); }

    /** mapCapacity */
    public static int r(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    /** mapOf(pairs) */
    public static Map t(t5.j_2... pairs) {
        kotlin.Pair[] out = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) out[i] = new kotlin.Pair(pairs[i].a, pairs[i].b);
        return MapsKt.mapOf(out);
    }

    /** optimizeReadOnlyMap */
    public static <K, V> Map<K, V> w(Map<K, V> map) { return MapsKt.toMap(map); }

    /** plus(map, pair) */
    public static Map y(Map map, t5.j_2 pair) { return MapsKt.plus(map, new kotlin.Pair(pair.a, pair.b)); }

    /** toMap(map) */
    public static <K, V> Map<K, V> C(Map<? extends K, ? extends V> map) { return MapsKt.toMap(map); }

    /** toMutableMap */
    public static <K, V> java.util.LinkedHashMap<K, V> D(Map<? extends K, ? extends V> map) { return new java.util.LinkedHashMap<>(map); }
}
