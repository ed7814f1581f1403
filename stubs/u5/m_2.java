// Stand-in for kotlin.collections.CollectionsKt (renamed, CollectionsKt___CollectionsKt part, plus Result.exceptionOrNull).
package u5;

import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class m_2 {
    private m_2() {}

    /** Result.exceptionOrNull of a boxed result value (R8-merged here) */
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    /** asSequence */
    public static F5.o_2 a0(Iterable<?> it) { return new F5.o_2(it, 1); }

    /** contains */
    public static <T> boolean b0(Iterable<T> it, T element) { return CollectionsKt.contains(it, element); }

    /** distinct */
    public static <T> List<T> c0(Iterable<T> it) { return CollectionsKt.distinct(it); }

    /** drop */
    public static <T> List<T> d0(Iterable<T> it, int n) { return CollectionsKt.drop(it, n); }

    /** dropLast */
    public static <T> List<T> e0(int n, List<T> list) { return CollectionsKt.dropLast(list, n); }

    /** first(Iterable) */
    public static <T> T g0(Iterable<?> it) { return (T) CollectionsKt.first(it); }

    /** first(List) */
    public static <T> T h0(List<?> list) { return (T) CollectionsKt.first(list); }

    /** firstOrNull(List) */
    public static <T> T j0(List<?> list) { return (T) CollectionsKt.firstOrNull(list); }

    /** getOrNull */
    public static <T> T k0(int index, List<?> list) { return (T) CollectionsKt.getOrNull(list, index); }

    /** intersect */
    public static <T> java.util.Set<T> l0(Iterable<T> it, Iterable<T> other) { return CollectionsKt.intersect(it, other); }

    /** joinToString */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> String o0(Iterable<T> it, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        // transform may come as a renamed Function1<Object, Object>; it returns a CharSequence.
        return CollectionsKt.joinToString(it, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : (kotlin.jvm.functions.Function1<? super T, ? extends CharSequence>) transform);
    }

    /** last(List) */
    public static <T> T p0(List<?> list) { return (T) CollectionsKt.last(list); }

    /** lastOrNull(List) */
    public static <T> T r0(List<?> list) { return (T) CollectionsKt.lastOrNull(list); }

    /** maxOrNull */
    public static <T> T t0(Iterable<?> it) {         java.util.Iterator<?> i = it.iterator();         if (!i.hasNext()) return null;         Comparable best = (Comparable) i.next();         while (i.hasNext()) { Comparable v = (Comparable) i.next(); if (v.compareTo(best) > 0) best = v; }         return (T) best;     }

    /** minOrNull */
    public static <T> T u0(Iterable<?> it) {         java.util.Iterator<?> i = it.iterator();         if (!i.hasNext()) return null;         Comparable best = (Comparable) i.next();         while (i.hasNext()) { Comparable v = (Comparable) i.next(); if (v.compareTo(best) < 0) best = v; }         return (T) best;     }

    /** plus(Collection, Iterable) */
    public static <T> List<T> w0(java.util.Collection<? extends T> c, Iterable<? extends T> elements) { return CollectionsKt.plus(c, elements); }

    /** plus(Collection, element) */
    public static <T> List<T> x0(java.util.Collection<T> c, T element) { return CollectionsKt.plus(c, element); }

    /** single(Iterable) */
    public static <T> T y0(Iterable<?> it) { return (T) CollectionsKt.single(it); }

    /** single(List) */
    public static <T> T z0(List<?> list) { return (T) CollectionsKt.single(list); }

    /** sorted */
    public static <T extends Comparable<? super T>> List<T> B0(Iterable<T> it) { return CollectionsKt.sorted(it); }

    /** sortedWith */
    public static <T> List<T> C0(java.util.Comparator<? super T> comparator, Iterable<T> it) { return CollectionsKt.sortedWith(it, comparator); }

    /** sumOfFloat */
    public static float D0(Iterable<Float> it) { return CollectionsKt.sumOfFloat(it); }

    /** take */
    public static <T> List<T> E0(Iterable<T> it, int n) { return CollectionsKt.take(it, n); }

    /** toByteArray */
    public static byte[] G0(java.util.Collection<Byte> c) { return CollectionsKt.toByteArray(c); }

    /** toList */
    public static <T> List<T> J0(Iterable<T> it) { return CollectionsKt.toList(it); }

    /** toMutableList(Collection) */
    public static <T> java.util.ArrayList<T> L0(java.util.Collection<T> c) { return new java.util.ArrayList<>(c); }

    /** toMutableList(Iterable) */
    public static <T> List<T> M0(Iterable<T> it) { return CollectionsKt.toMutableList(it); }

    /** toSet */
    public static <T> java.util.Set<T> O0(Iterable<T> it) { return CollectionsKt.toSet(it); }

    /** withIndex */
    public static <T> Q5.o_2 Q0(Iterable<T> it) { return new Q5.o_2(it); }

    /** zip */
    public static <T, R> List<Object> R0(Iterable<T> it, Iterable<R> other) {
        // The callers cast each element to the renamed Pair (t5.Pair): make the stand-in pairs.
        return CollectionsKt.zip(it, other, (a, b) -> new t5.Pair(a, b));
    }
}
