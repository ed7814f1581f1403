/*
 * Wraps System.currentTimeMillis() as a zero-argument callable. Code that expects a J5.a_2 can
 * read the clock through the shared INSTANCE.
 */
package app.voice;

public final class CurrentTimeMillisRef extends K5.j_2 implements J5.a_2 {
    // Function reference to System.currentTimeMillis().
    public static final CurrentTimeMillisRef INSTANCE = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        // invoke returns Object, so the primitive long is boxed.
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
