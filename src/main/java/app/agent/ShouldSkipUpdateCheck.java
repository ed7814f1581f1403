/*
 * Six-argument suspend predicate that returns true only when everything is idle. That means the
 * busy flag is false, the run is neither running nor failed, voice is not busy, the item list is
 * empty and no pending action exists. invoke casts and stores the five values in a fresh instance,
 * then evaluates it immediately without suspending.
 */
package app.agent;

import app.core.RunCoordinator.RunState;
import app.agent2.VoiceState;
import app.miri.MiriPendingAction;
import java.util.Collection;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

public final class ShouldSkipUpdateCheck extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public boolean busy;
    public List items;
    public MiriPendingAction pending;
    public RunState run;
    public VoiceState voice;

    public ShouldSkipUpdateCheck(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // Argument order is busy flag, run state, voice state, list, pending action, continuation.
        // A null first argument throws NullPointerException on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        RunState runState = (RunState) obj2;
        VoiceState voiceState = (VoiceState) obj3;
        List list = (List) obj4;
        MiriPendingAction miriPendingAction = (MiriPendingAction) obj5;
        Continuation continuation = (Continuation) obj6;
        ShouldSkipUpdateCheck shouldSkipUpdateCheck = new ShouldSkipUpdateCheck(continuation);
        shouldSkipUpdateCheck.busy = booleanValue;
        shouldSkipUpdateCheck.run = runState;
        shouldSkipUpdateCheck.voice = voiceState;
        shouldSkipUpdateCheck.items = list;
        shouldSkipUpdateCheck.pending = miriPendingAction;
        return shouldSkipUpdateCheck.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean bl = busy;
        RunState runState = run;
        VoiceState voiceState = voice;
        Collection collection = items;
        MiriPendingAction miriPendingAction = pending;
        // i is 1 when the run is active or holds an error, and 0 only when neither holds.
        int i = !runState.getRunning() && runState.getError() == null ? 0 : 1;
        boolean voiceBusy = voiceState.isBusy();
        // A null list would throw NullPointerException here.
        boolean zEmpty = collection.isEmpty();
        // Example: not busy, idle run, quiet voice, empty list and null pending gives true. One
        // list item or one non-null pending action gives false.
        return Boolean.valueOf(!bl && i == 0 && !voiceBusy && zEmpty && miriPendingAction == null);
    }
}
