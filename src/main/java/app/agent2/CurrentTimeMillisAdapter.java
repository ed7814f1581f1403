/*
 * Kotlin Function0 reference to System.currentTimeMillis. INSTANCE is the shared object, and each
 * invoke returns the current epoch milliseconds boxed as a Long.
 */
package app.agent2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisAdapter extends FunctionReferenceImpl implements Function0 {
    /**
     * Arity 0, owner System and the signature currentTimeMillis()J describe the referenced method.
     */
    public static final CurrentTimeMillisAdapter INSTANCE = new CurrentTimeMillisAdapter(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisAdapter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
