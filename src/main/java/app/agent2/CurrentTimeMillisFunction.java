/*
 * Kotlin Function0 reference to System.currentTimeMillis, whose invoke returns the current epoch
 * milliseconds as a boxed Long. INSTANCE and CURRENT_TIME_MILLIS name one shared object, and
 * KnowledgeLoader installs INSTANCE as its clock.
 */
package app.agent2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisFunction extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    /** The same reference under the name the WhatsApp state store reads. */
    public static final CurrentTimeMillisFunction CURRENT_TIME_MILLIS = INSTANCE;

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
