// Stand-in for kotlin.io.CloseableKt (renamed): closeFinally hands on to the real function.
package closeables;

public final class CloseHelper {
    private CloseHelper() {}
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
