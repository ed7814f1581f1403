/*
 * Zero-argument function object bound to System.currentTimeMillis. Each invoke reads the clock
 * anew and returns the milliseconds boxed as a Long.
 */
package app.agent2;

public final class ClockMillisReference extends J5.j_2 implements I5.a_2 {
    public static final ClockMillisReference INSTANCE = new ClockMillisReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public ClockMillisReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
