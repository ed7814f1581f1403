// Stand-in for two renamed kotlin names merged under one: kotlin.collections.ArraysKt (static helpers) and
// kotlin.Result.Failure (instanceof checks; the kotlin class is final, see t5.l_2).
package u5;

import java.util.List;
import kotlin.collections.ArraysKt;

public class l_2 extends Failure {
    public l_2(Throwable exception) {
        super(exception);
    }

    /** asList */
    public static <T> List<T> U(T[] array) { return ArraysKt.asList(array); }

    /** fill(array, value) */
    public static void i0(int[] array, int value) { java.util.Arrays.fill(array, value); }

    /** filterNotNull */
    public static <T> java.util.ArrayList<T> l0(T[] array) { return new java.util.ArrayList<>(ArraysKt.filterNotNull(array)); }

    /** joinToString(separator = "", transform) */
    public static String p0(byte[] array, kotlin.jvm.functions.Function1<? super Byte, ? extends CharSequence> transform) {
        return ArraysKt.joinToString(array, "", "", "", -1, "...", transform);
    }
}
