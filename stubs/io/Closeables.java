// Stand-in for an R8-merged class (renamed): kotlin.io.CloseableKt.closeFinally, plus the getter of a
// material icon (Compose, merged here too).
package io;

public class Closeables {
    /** closeFinally: closes the resource, adding a close failure to the cause as suppressed. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    private static final vector.ButtonSpec DEFAULT_ICON = new vector.ButtonSpec();

    /** The default-set icon getter (lazily built ImageVector); gives the same icon object each time. */
    public static vector.ButtonSpec defaultSpec() { return DEFAULT_ICON; }
}
