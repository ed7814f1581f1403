/*
 * Suspend lambda run in a coroutine scope that cancels the owning VoiceSession's idleTimer and
 * finishes with Unit. It never suspends, so one invocation completes immediately.
 */
package app.audio;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShutdownLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VoiceSession owner;

    public ShutdownLambda(VoiceSession voiceSession, Continuation continuation) {
        super(2, continuation);
        this.owner = voiceSession;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance bound to the same owner, so runs share nothing except the
        // VoiceSession.
        return new ShutdownLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShutdownLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed start value is rethrown here before the timer is touched.
        ResultKt.throwOnFailure(obj);
        this.owner.idleTimer.cancel();
        return Unit.INSTANCE;
    }
}
