// Stand-in for kotlin.collections.ArraysKt (renamed: contains, fill).
package collections;

public final class ArrayOps {
    private ArrayOps() {}

    /** contains(int[], value) */
    public static boolean contains(int[] array, int value) { return kotlin.collections.ArraysKt.contains(array, value); }

    /** fill(int[], value) */
    public static void fill(int[] array, int value) { java.util.Arrays.fill(array, value); }
}
