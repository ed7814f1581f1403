package app.voice;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs once audio focus was given up: if the session that gave it up is still the owner's current
 * one and no longer busy, the owner goes back to idle.
 */
public final class FrameTicker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioSessionOwner owner;
    public final long sessionId;

    public FrameTicker(AudioSessionOwner owner, long sessionId, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.sessionId = sessionId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FrameTicker(this.owner, this.sessionId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FrameTicker) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.owner.sessionId == this.sessionId && !this.owner.stateHolder.getValue().isBusy()) {
            this.owner.resetSession();
        }
        return Unit.INSTANCE;
    }
}
