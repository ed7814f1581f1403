/*
 * Shared stateless callback that accepts a Throwable and returns t5.z_2.a without acting on it.
 */
package app.overlay;

public final class IgnoreThrowable implements I5.c_2 {
    public static final IgnoreThrowable INSTANCE = new IgnoreThrowable();

    @Override
    public final Object invoke(Object obj) {
        J5.l_2.e((Throwable) obj, "it");
        return t5.z_2.a;
    }
}
