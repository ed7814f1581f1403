/*
 * Adds two numbers as longs through a two-argument function reference, with PLUS as the shared
 * instance.
 */
package app.agent3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PlusLongFunction extends FunctionReferenceImpl implements Function2 {
    public static final PlusLongFunction PLUS = new PlusLongFunction(2, Long.TYPE, "plus", "plus(J)J", 0);

    public PlusLongFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        long first = ((Number) p1).longValue();
        // Each argument is cast to Number, so an Integer works too: 3 and 4L give 7L. The sum
        // wraps on overflow, like any Java long addition.
        return Long.valueOf(((Number) p2).longValue() + first);
    }
}
