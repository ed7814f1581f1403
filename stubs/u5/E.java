// Stand-in for kotlin.collections.SetsKt (setOf, plus, minus) (renamed).
package u5;

import java.util.LinkedHashSet;
import java.util.Set;

public class E {
    protected E() {}

    /** setOf(vararg) */
    @SafeVarargs
    public static <T> Set<T> i0(T... items) {
        return kotlin.collections.SetsKt.setOf(items);
    }

    /** plus(Set, element) */
    public static <T> LinkedHashSet<T> h0(Set<? extends T> set, T element) {
        LinkedHashSet<T> out = new LinkedHashSet<>(set);
        out.add(element);
        return out;
    }

    /** minus(Set, element) */
    public static <T> LinkedHashSet<T> d0(Set<? extends T> set, T element) {
        LinkedHashSet<T> out = new LinkedHashSet<>(set);
        out.remove(element);
        return out;
    }

    /** plus(Set, Iterable) */
    public static <T> LinkedHashSet<T> g0(Set<? extends T> set, Iterable<? extends T> elements) {
        LinkedHashSet<T> out = new LinkedHashSet<>(set);
        kotlin.collections.CollectionsKt.addAll(out, elements);
        return out;
    }
}
