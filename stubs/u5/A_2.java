// Stand-in for kotlin.collections.MapsKt (renamed).
package u5;

import java.util.Map;
import kotlin.collections.MapsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class A_2 {
    private A_2() {}

    /** getValue(map, key) */
    public static <K, V> V D(K key, Map<K, ? extends V> map) { return MapsKt.getValue(map, key); }

    /** linkedMapOf(pairs) */
    public static java.util.LinkedHashMap E(t5.j_2... pairs) { return MapsKt.linkedMapOf((kotlin.Pair[]) pairs(pairs)); }

    /** mapCapacity */
    public static int F(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    /** mapOf(pairs) */
    public static Map H(t5.j_2... pairs) { return MapsKt.mapOf((kotlin.Pair[]) pairs(pairs)); }

    /** minus(map, key) */
    public static <K, V> Map<K, V> I(K key, Map<? extends K, ? extends V> map) { return MapsKt.minus(map, key); }

    /** plus(map, pair) */
    public static Map M(Map map, t5.j_2 pair) { return MapsKt.plus(map, pair(pair)); }

    /** toMutableMap */
    public static <K, V> java.util.LinkedHashMap<K, V> R(Map<? extends K, ? extends V> map) { return new java.util.LinkedHashMap<>(map); }

    static kotlin.Pair pair(t5.j_2 p) { return new kotlin.Pair(p.a, p.b); }

    static kotlin.Pair[] pairs(t5.j_2[] ps) {
        kotlin.Pair[] out = new kotlin.Pair[ps.length];
        for (int i = 0; i < ps.length; i++) out[i] = pair(ps[i]);
        return out;
    }
}
