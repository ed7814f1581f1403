/*
 * Wraps System.currentTimeMillis as a Kotlin zero-argument function, so the clock can be passed
 * wherever a Function0 is expected. INSTANCE is the shared reference, and each invoke reads the
 * system clock afresh.
 */
package app.agent2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillis extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeMillis INSTANCE = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Long invoke() {
        return System.currentTimeMillis();
    }
}
