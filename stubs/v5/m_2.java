// Stand-in for kotlin.collections.CollectionsKt (renamed, CollectionsKt___CollectionsKt part).
package v5;

import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class m_2 {
    private m_2() {}

    /** asSequence */
    public static G5.o_2 w0(Iterable<?> it) { return new G5.o_2(it, 1); }

    /** contains */
    public static <T> boolean x0(Iterable<T> it, T element) { return CollectionsKt.contains(it, element); }

    /** distinct */
    public static <T> List<T> y0(Iterable<T> it) { return CollectionsKt.distinct(it); }

    /** drop */
    public static <T> List<T> z0(Iterable<T> it, int n) { return CollectionsKt.drop(it, n); }

    /** dropLast */
    public static <T> List<T> A0(int n, List<T> list) { return CollectionsKt.dropLast(list, n); }

    /** first(Iterable) */
    public static <T> T C0(Iterable<?> it) { return (T) CollectionsKt.first(it); }

    /** first(List) */
    public static <T> T D0(List<?> list) { return (T) CollectionsKt.first(list); }

    /** firstOrNull(List) */
    public static <T> T F0(List<?> list) { return (T) CollectionsKt.firstOrNull(list); }

    /** getOrNull */
    public static <T> T G0(int index, List<?> list) { return (T) CollectionsKt.getOrNull(list, index); }

    /** intersect */
    public static <T> java.util.Set<T> H0(Iterable<T> it, Iterable<T> other) { return CollectionsKt.intersect(it, other); }

    /** joinToString */
    public static <T> String K0(Iterable<T> it, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(it, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** last(List) */
    public static <T> T L0(List<?> list) { return (T) CollectionsKt.last(list); }

    /** lastOrNull(List) */
    public static <T> T N0(List<?> list) { return (T) CollectionsKt.lastOrNull(list); }

    /** maxOrNull */
    public static <T> T O0(Iterable<?> it) {         java.util.Iterator<?> i = it.iterator();         if (!i.hasNext()) return null;         Comparable best = (Comparable) i.next();         while (i.hasNext()) { Comparable v = (Comparable) i.next(); if (v.compareTo(best) > 0) best = v; }         return (T) best;     }

    /** minOrNull */
    public static <T> T Q0(Iterable<?> it) {         java.util.Iterator<?> i = it.iterator();         if (!i.hasNext()) return null;         Comparable best = (Comparable) i.next();         while (i.hasNext()) { Comparable v = (Comparable) i.next(); if (v.compareTo(best) < 0) best = v; }         return (T) best;     }

    /** plus(Collection, Iterable) */
    /** CollectionsKt.plus(Collection, Iterable): the real one always builds an ArrayList. */
    public static <T> java.util.ArrayList<T> S0(java.util.Collection<? extends T> c, Iterable<? extends T> elements) { return (java.util.ArrayList<T>) CollectionsKt.plus(c, elements); }

    /** plus(Collection, element) */
    public static <T> List<T> T0(java.util.Collection<T> c, T element) { return CollectionsKt.plus(c, element); }

    /** single(Iterable) */
    public static <T> T U0(Iterable<?> it) { return (T) CollectionsKt.single(it); }

    /** single(List) */
    public static <T> T V0(List<?> list) { return (T) CollectionsKt.single(list); }

    /** sorted */
    public static <T extends Comparable<? super T>> List<T> X0(Iterable<T> it) { return CollectionsKt.sorted(it); }

    /** sortedWith */
    public static <T> List<T> Y0(java.util.Comparator<? super T> comparator, Iterable<T> it) { return CollectionsKt.sortedWith(it, comparator); }

    /** take */
    public static <T> List<T> a1(Iterable<T> it, int n) { return CollectionsKt.take(it, n); }

    /** takeLast */
    public static <T> List<T> b1(int n, List<T> list) { return CollectionsKt.takeLast(list, n); }

    /** toByteArray */
    public static byte[] c1(java.util.Collection<Byte> c) { return CollectionsKt.toByteArray(c); }

    /** toList */
    public static <T> List<T> f1(Iterable<T> it) { return CollectionsKt.toList(it); }

    /** toMutableList(Collection) */
    public static <T> java.util.ArrayList<T> h1(java.util.Collection<T> c) { return new java.util.ArrayList<>(c); }

    /** toMutableList(Iterable) */
    public static <T> List<T> i1(Iterable<T> it) { return CollectionsKt.toMutableList(it); }

    /** toSet */
    public static <T> java.util.Set<T> k1(Iterable<T> it) { return CollectionsKt.toSet(it); }

    /** withIndex */
    public static <T> R5.o_2 m1(Iterable<T> it) { return new R5.o_2(it); }
}
