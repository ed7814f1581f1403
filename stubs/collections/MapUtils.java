// Stand-in for kotlin.collections.MapsKt (renamed: getValue as get, plus(pair), toMap, toMutableMap as
// toLinkedMap). Pairs are the renamed kotlin.Pair (t5.j_2) or the real one.
package collections;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MapUtils {
    private MapUtils() {}

    /** getValue(map, key) */
    public static Object get(Object key, Map map) { return MapsKt.getValue(map, key); }

    /** plus(map, pair) */
    public static Map plus(Map map, Object pair) {
        if (map.isEmpty()) return MapsKt.mapOf(toReal(pair));
        LinkedHashMap result = new LinkedHashMap(map);
        kotlin.Pair p = toReal(pair);
        result.put(p.getFirst(), p.getSecond());
        return result;
    }

    /** toMap(map) */
    public static Map toMap(Map map) { return MapsKt.toMap(map); }

    /** toMap(pairs) */
    public static Map toMap(Iterable pairs) {
        java.util.ArrayList<kotlin.Pair<Object, Object>> real = new java.util.ArrayList<>();
        for (Object p : pairs) real.add(toReal(p));
        return MapsKt.toMap(real);
    }

    /** toMutableMap */
    public static LinkedHashMap toLinkedMap(Map map) { return new LinkedHashMap(map); }

    /** a renamed or real kotlin.Pair as the real one */
    public static kotlin.Pair toReal(Object pair) {
        if (pair instanceof t5.j_2) return new kotlin.Pair(((t5.j_2) pair).a, ((t5.j_2) pair).b);
        return (kotlin.Pair) pair;
    }
}
