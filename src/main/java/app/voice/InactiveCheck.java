/*
 * A suspend predicate that is true exactly when the given RetryFlag is not active, the complement
 * of isActive. It runs without suspending.
 */
package app.voice;

import app.talvalix.text.RetryFlag;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InactiveCheck extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object input;

    public InactiveCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RetryFlag flag = (RetryFlag) obj;
        // Creates an instance bound to the flag and returns its Boolean straight away.
        InactiveCheck inactiveCheck = (InactiveCheck) create(flag, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return inactiveCheck.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies always get arity 2, whatever value the original instance was given.
        InactiveCheck inactiveCheck = new InactiveCheck(2, continuation);
        inactiveCheck.input = obj;
        return inactiveCheck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        return Boolean.valueOf(!((RetryFlag) this.input).isActive());
    }
}
