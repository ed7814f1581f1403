/*
 * Suspend lambda that applies one audio focus change to a VoiceSession. A change that belongs to an
 * older focus request (sessionId no longer the session's focusToken) is ignored. A loss pauses the
 * conversation (transient for LOSS_TRANSIENT and CAN_DUCK); a gain resumes it through
 * onFocusRegained.
 */
package app.audio;

import android.media.AudioManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FocusChangeWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VoiceSession controller;
    public final long sessionId;
    public final int focusChange;
    public int label;

    public FocusChangeWorker(VoiceSession controller, long sessionId, int focusChange, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.sessionId = sessionId;
        this.focusChange = focusChange;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FocusChangeWorker(this.controller, this.sessionId, this.focusChange, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FocusChangeWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                VoiceSession session = this.controller;
                if (this.sessionId != session.focusToken) {
                    return Unit.INSTANCE;
                }
                switch (this.focusChange) {
                    case AudioManager.AUDIOFOCUS_LOSS:
                        session.pauseForFocusLoss("focus_loss", false);
                        return Unit.INSTANCE;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        session.pauseForFocusLoss("focus_loss_transient", true);
                        return Unit.INSTANCE;
                    case AudioManager.AUDIOFOCUS_GAIN:
                    case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                        this.label = 1;
                        if (session.onFocusRegained(this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    default:
                        return Unit.INSTANCE;
                }
            case 1:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
