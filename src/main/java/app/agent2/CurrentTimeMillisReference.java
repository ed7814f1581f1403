/*
 * Shared no-argument function object that, when invoked, returns the current wall-clock time in
 * milliseconds boxed as an Object.
 */
package app.agent2;

/**
 * Function reference to {@link System#currentTimeMillis()}.
 */
public final class CurrentTimeMillisReference extends J5.j_2 implements kotlin.jvm.functions.Function0 {
    /**
     * Built once with arity 0 and the JVM descriptor currentTimeMillis()J, which names the static
     * System method it stands for.
     */
    public static final CurrentTimeMillisReference instance =
            new CurrentTimeMillisReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public CurrentTimeMillisReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
