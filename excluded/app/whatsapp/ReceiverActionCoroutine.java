/*
 * Coroutine body that dismisses one item through the runtime's settings repository and then
 * finishes the broadcast's pending result, so a receiver can hand this work off its callback.
 */
package app.whatsapp;

import android.content.BroadcastReceiver;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import B5.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import a1.ResultKt;

import app.tasks.AgentRuntime;

import kotlin.Unit;

import z5.Continuation;

public final class ReceiverActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AgentRuntime repository;
    public final String itemId;
    /**
     * Must be finished exactly once; invokeSuspend finishes it whether dismiss returns or throws.
     */
    public final BroadcastReceiver.PendingResult pendingResult;

    public ReceiverActionCoroutine(AgentRuntime repository, String str, BroadcastReceiver.PendingResult pendingResult, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.itemId = str;
        this.pendingResult = pendingResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReceiverActionCoroutine(this.repository, this.itemId, this.pendingResult, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once; it has no suspension point, so Unit is returned.
        ReceiverActionCoroutine receiverActionCoroutine = (ReceiverActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        receiverActionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj;
        obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was started with a failure, before dismiss is reached.
        ResultKt.throwOnFailure(result);
        try {
            repository.getSettingsRepository().dismiss(itemId);
        } finally {
            // the broadcast must always be released
            this.pendingResult.finish();
        }
        return Unit.INSTANCE;
    }
}
