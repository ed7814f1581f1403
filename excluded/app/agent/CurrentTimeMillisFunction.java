/*
 * Wraps System.currentTimeMillis as a shared zero-argument function object held in INSTANCE. Each
 * invoke returns the current wall-clock time in epoch milliseconds, boxed as a Long.
 */
package app.agent;

public final class CurrentTimeMillisFunction extends K5.j_2 implements J5.a_2 {
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
