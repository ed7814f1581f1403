/*
 * A two-argument suspend block whose result is always Boolean.TRUE.
 */
package app.agent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import support.ResultChecks;

public final class TrueLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TrueLambda(2, completion);
    }

    /**
     * invoke builds a fresh instance through create, runs its body with Unit and returns TRUE
     * without suspending.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        ((TrueLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return Boolean.TRUE;
    }

    public TrueLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
