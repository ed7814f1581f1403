/*
 * Wraps System.currentTimeMillis as a zero-argument Kotlin function reference, shared through the
 * single CURRENT_TIME instance.
 */
package app.agent3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisFunction extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeMillisFunction CURRENT_TIME = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        // The long result is boxed to a Long because invoke must return Object.
        return System.currentTimeMillis();
    }
}
