// Stand-in for kotlin.collections.CollectionsKt (listOf, lastIndex, throw*Overflow) (renamed).
package v5;

import java.util.List;

public class n_2 {
    protected n_2() {}

    /** listOf(vararg) */
    @SafeVarargs
    public static <T> List<T> d0(T... items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    /** lastIndex */
    public static int c0(List<?> list) {
        return list.size() - 1;
    }

    /** throwIndexOverflow */
    public static void j0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** throwCountOverflow */
    public static void i0() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    /** rangeCheck(size, fromIndex, toIndex) of the binary-search helpers */
    public static void g0(int size, int fromIndex, int toIndex) {
        if (fromIndex > toIndex) throw new IllegalArgumentException("fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        if (fromIndex < 0) throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than zero.");
        if (toIndex > size) throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
    }

    /** indices */
    public static P5.f_2 b0(java.util.Collection<?> c) {
        return new P5.h_2(0, c.size() - 1, 1);
    }
}
