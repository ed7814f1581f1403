// Stand-in for kotlin.collections.ArraysKt (renamed).
package v5;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class l_2 {
    private l_2() {}

    /** asList */
    public static <T> List<T> A(T[] array) { return ArraysKt.asList(array); }

    /** copyInto(source, destination, destinationOffset, startIndex, endIndex) */
    public static void I(Object[] source, int destinationOffset, Object[] destination, int startIndex, int endIndex) {
        ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** fill(array, value) */
    public static void O(int[] array, int value) { java.util.Arrays.fill(array, value); }

    /** filterNotNull */
    public static <T> java.util.ArrayList<T> R(T[] array) { return new java.util.ArrayList<>(ArraysKt.filterNotNull(array)); }

    /** toSet */
    public static <T> java.util.Set<T> f0(T[] array) { return ArraysKt.toSet(array); }
}
