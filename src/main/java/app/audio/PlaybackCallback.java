/*
 * Runs once audio focus was given up with a delayed release: if the focus request that was given up
 * is still the session's current one (focusToken) and no conversation is open, the session goes
 * back to IDLE.
 */
package app.audio;

import app.talvalix.text.ConnectionPhase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlaybackCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VoiceSession controller;
    public final long sessionId;

    public PlaybackCallback(VoiceSession controller, long sessionId, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.sessionId = sessionId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaybackCallback(this.controller, this.sessionId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlaybackCallback) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        VoiceSession session = this.controller;
        if (session.focusToken == this.sessionId && !session.currentState().isOpen()) {
            session.setPhase(ConnectionPhase.IDLE);
        }
        return Unit.INSTANCE;
    }
}
