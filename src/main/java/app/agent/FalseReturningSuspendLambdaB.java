/*
 * Coroutine body that ignores its input and ends on its first step with Boolean.FALSE. invoke
 * makes a new instance with arity 2 for each call, passes the continuation through, and runs
 * invokeSuspend with z_2.a, so two calls never share state.
 */
package app.agent;

import A5.a_2;
import B5.i_2;
import J5.e_2;
import a1.d_2;
import u5.z_2;
import z5.c_2;

/** Suspend lambda that always yields false. */
public final class FalseReturningSuspendLambdaB extends i_2 implements e_2 {

    public FalseReturningSuspendLambdaB(int i, c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        return new FalseReturningSuspendLambdaB(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z_2 unit = (z_2) obj;
        c_2 continuation = (c_2) obj2;
        return ((FalseReturningSuspendLambdaB) create(unit, continuation)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        d_2.o(obj);
        return Boolean.FALSE;
    }
}
