/*
 * Suspend lambda of two arguments that maps a VoiceState to Boolean.TRUE when its phase is
 * LISTENING or SPEAKING, and to FALSE for any other phase; it returns at once and never suspends.
 */
package app.miri;

import app.agent2.PlaybackState2;
import app.agent2.VoiceState;
import app.support.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Tells whether the voice state is listening or speaking. */
public final class VoiceActiveCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;

    public VoiceActiveCheck(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each call builds a fresh instance that holds the event, so calls share no state.
        VoiceActiveCheck voiceActiveCheck = new VoiceActiveCheck(2, continuation2);
        voiceActiveCheck.event = obj;
        return voiceActiveCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts obj to VoiceState, so any other type fails with ClassCastException.
        return ((VoiceActiveCheck) create((VoiceState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        PlaybackState2 playbackState = ((VoiceState) this.event).phase;
        return Boolean.valueOf(playbackState == PlaybackState2.LISTENING || playbackState == PlaybackState2.SPEAKING);
    }
}
