/*
 * Coroutine body that finishes on its first run without suspending and yields Boolean.FALSE.
 * invoke casts its arguments, then builds a fresh instance through create and runs invokeSuspend
 * right away, so no state is kept between calls.
 */
package app.agent;

import A5.a_2;
import B5.i_2;
import J5.e_2;
import a1.d_2;
import u5.z_2;
import z5.c_2;

/** Suspend lambda that always yields false. */
public final class FalseReturningSuspendLambda extends i_2 implements e_2 {
    public FalseReturningSuspendLambda(int i, c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        // The obj argument is ignored, and every copy gets arity 2.
        return new FalseReturningSuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z_2 unit = (z_2) obj;
        c_2 continuation = (c_2) obj2;
        return ((FalseReturningSuspendLambda) create(unit, continuation)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        d_2.o(obj);
        return Boolean.FALSE;
    }
}
