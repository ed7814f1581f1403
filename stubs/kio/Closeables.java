// Stand-in for kotlin.io.CloseableKt.closeFinally and kotlin.math.MathKt.roundToInt (renamed, merged by the shrinker).
package kio;

public final class Closeables {
    private Closeables() {}

    /** closeFinally: closes the resource, adding a close failure to the pending error as suppressed. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
