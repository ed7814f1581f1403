/*
 * Provides a separate two-argument long-addition function reference with the same behaviour,
 * exposed as its own PLUS instance.
 */
package app.agent3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PlusLongFunctionAlt extends FunctionReferenceImpl implements Function2 {
    public static final PlusLongFunctionAlt PLUS = new PlusLongFunctionAlt(2, Long.TYPE, "plus", "plus(J)J", 0);

    public PlusLongFunctionAlt(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        long first = ((Number) p1).longValue();
        // p1 is read first and then added to p2. A non-Number argument throws ClassCastException,
        // and Long.MAX_VALUE plus 1 wraps to Long.MIN_VALUE.
        return Long.valueOf(((Number) p2).longValue() + first);
    }
}
