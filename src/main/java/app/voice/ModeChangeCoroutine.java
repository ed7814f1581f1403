package app.voice;

import android.util.Log;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Follows an audio mode change (a phone call starting or ending) of the session it was made for:
 * the route is picked again, so Bluetooth is taken or left as the owner's checks say.
 */
public final class ModeChangeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioSessionOwner owner;
    public final long sessionId;
    public final int mode;

    public ModeChangeCoroutine(AudioSessionOwner owner, long sessionId, int mode, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.sessionId = sessionId;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ModeChangeCoroutine(this.owner, this.sessionId, this.mode, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ModeChangeCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // A change reported for an older session is ignored.
        if (this.owner.sessionId == this.sessionId && this.owner.stateHolder.getValue().isBusy()) {
            try {
                this.owner.router.refresh();
            } catch (RuntimeException e) {
                Log.w("MiriVoice", "audio mode " + this.mode + ": " + e.getMessage());
            }
        }
        return Unit.INSTANCE;
    }
}
