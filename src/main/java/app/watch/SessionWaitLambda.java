/*
 * Suspend lambda run by WatchSession.sendEvent under a 30 second timeout: waits until the watch
 * reports that it is connected (the session's scope deferred completes), or rethrows the watch's
 * error when the deferred failed.
 */
package app.watch;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SessionWaitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WatchSession session;
    public int label;

    public SessionWaitLambda(WatchSession session, Continuation continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionWaitLambda(this.session, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SessionWaitLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (this.session.scope.await(this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
