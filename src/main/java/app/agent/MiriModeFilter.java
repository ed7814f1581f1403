/*
 * A two-argument suspend predicate over Browsing values that returns true only when the value's
 * control is Origin.MIRI. create stores the first argument in browsing on a new instance, and
 * invoke runs that instance's body with Unit; the body never suspends.
 */
package app.agent;

import app.agent3.Browsing;
import app.agent3.Origin;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MiriModeFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object browsing;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MiriModeFilter miriModeFilter = new MiriModeFilter(2, continuation);
        miriModeFilter.browsing = obj;
        return miriModeFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MiriModeFilter) create((Browsing) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Z1.c_2.w(obj);
        // Any other origin, and a null control, gives false.
        return Boolean.valueOf(((Browsing) this.browsing).control == Origin.MIRI);
    }

    /**
     * The arity is passed straight to SuspendLambda; create always passes 2.
     */
    public MiriModeFilter(int i, Continuation continuation) {
        super(i, continuation);
    }
}
