/*
 * Wraps System.currentTimeMillis as a callable reference object: CURRENT_TIME_MILLIS records arity
 * 0, the method name and its JVM signature, and invoke returns the current epoch milliseconds
 * boxed as a Long.
 */
package app.agent2;

public final class CurrentTimeMillisRef extends J5.j_2 implements I5.a_2 {
    public static final CurrentTimeMillisRef CURRENT_TIME_MILLIS = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
