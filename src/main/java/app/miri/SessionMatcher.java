/*
 * Predicate over RunState values, in two-argument suspend-function form, that is true only while a
 * run is in progress on the thread id given at construction. invoke makes a new instance bound to
 * the state and runs its body at once; the body never suspends.
 */
package app.miri;

import app.core.RunCoordinator.RunState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SessionMatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String thread;
    public Object event;

    public SessionMatcher(String str, Continuation continuation) {
        super(2, continuation);
        this.thread = str;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        return ((SessionMatcher) create((RunState) state, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // The thread id is copied to each new instance, so one matcher can be applied to many
        // states.
        SessionMatcher sessionMatcher = new SessionMatcher(this.thread, continuation);
        sessionMatcher.event = value;
        return sessionMatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        RunState it = (RunState) this.event;
        // areEqual treats two nulls as equal, so a null thread matches a running state with no
        // thread id; running on thread "a" checked against "b" gives false.
        return Boolean.valueOf(it.getRunning() && Intrinsics.areEqual(it.getThreadId(), this.thread));
    }
}
