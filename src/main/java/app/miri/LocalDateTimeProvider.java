/*
 * Returns a fresh LocalDateTime.now() on each invoke, read from the system clock in the default
 * time zone; NOW_REFERENCE is the shared instance.
 */
package app.miri;

// Function reference to LocalDateTime.now().
public final class LocalDateTimeProvider extends J5.j_2 implements I5.a_2 {
    public static final LocalDateTimeProvider NOW_REFERENCE = new LocalDateTimeProvider(0, java.time.LocalDateTime.class, "now", "now()Ljava/time/LocalDateTime;", 0);

    @Override
    public final java.lang.Object invoke() {
        return java.time.LocalDateTime.now();
    }

    /**
     * The arguments describe the target: arity 0, the declaring class, the method name, the JVM
     * descriptor and the flags.
     */
    public LocalDateTimeProvider(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
