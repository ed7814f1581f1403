// Stand-in for an R8-merged class of static helpers (renamed). Kotlin part: kotlin.io.CloseableKt.closeFinally (g),
// kotlin.math.MathKt.roundToInt (L double, M float). K4. Other helpers add the compose members (C lerp, icons...).
package L5;

public class a_2 {
    /** CloseableKt.closeFinally */
    public static void g(java.io.Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }

    /** MathKt.roundToInt(double) */
    public static int L(double value) { return kotlin.math.MathKt.roundToInt(value); }

    /** MathKt.roundToInt(float) */
    public static int M(float value) { return kotlin.math.MathKt.roundToInt(value); }
}
