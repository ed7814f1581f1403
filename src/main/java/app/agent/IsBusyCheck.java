/*
 * Four-argument suspend lambda that combines a RunState, a VoiceState and a Boolean into one busy
 * flag. invoke unpacks and casts the arguments, stores them in a new instance, and evaluates that
 * instance immediately. The result is true when any single input signals activity.
 */
package app.agent;

import app.core.RunCoordinator.RunState;
import app.agent2.VoiceState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class IsBusyCheck extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean enabled;
    public RunState run;
    public VoiceState voice;

    public IsBusyCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    /**
     * Argument order is run state, voice state, flag, continuation. A null third argument throws
     * NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        RunState runState = (RunState) obj;
        VoiceState voiceState = (VoiceState) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Continuation continuation = (Continuation) obj4;
        IsBusyCheck isBusyCheck = new IsBusyCheck(4, continuation);
        isBusyCheck.run = runState;
        isBusyCheck.voice = voiceState;
        isBusyCheck.enabled = booleanValue;
        return isBusyCheck.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RunState runState = run;
        VoiceState voiceState = voice;
        boolean bl = enabled;
        // Null run or voice states are rejected here, before any getter is called.
        Intrinsics.checkNotNullParameter(runState, "run");
        Intrinsics.checkNotNullParameter(voiceState, "voice");
        // Example: not running, no error, voice idle and flag false gives false. A non-null error
        // alone gives true. Evaluation stops at the first true term.
        return Boolean
            .valueOf(runState.getRunning() || runState.getError() != null || voiceState.isBusy() || bl);
    }
}
