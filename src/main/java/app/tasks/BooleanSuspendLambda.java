/*
 * Suspend lambda of two arguments (a Boolean and a continuation) that returns its Boolean argument
 * unchanged. Each call to invoke creates a fresh instance through create, stores the value there
 * and runs invokeSuspend on that copy, so the receiving instance is never modified.
 */
package app.tasks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BooleanSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;

    public BooleanSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanSuspendLambda booleanSuspendLambda = new BooleanSuspendLambda(2, continuation);
        // Unboxing into the boolean field throws NullPointerException when the argument is null.
        booleanSuspendLambda.value = (Boolean) obj;
        return booleanSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        // The work runs on the new instance from create, so concurrent invocations never share the
        // value field.
        return ((BooleanSuspendLambda) create(bool, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        return Boolean.valueOf(this.value);
    }
}
