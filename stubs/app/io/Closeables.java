// Stand-in for kotlin.io.CloseableKt (renamed): closeFinally, the end of use { }.
package app.io;

public final class Closeables {
    private Closeables() {}

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
