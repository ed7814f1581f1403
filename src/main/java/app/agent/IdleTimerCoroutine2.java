package app.agent;

import app.ui.AgentUiState;
import dev.dalmedor.app.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Keeps idleSince current while voice is busy and clears it once idle is seen, so each idle period
 * is handled at most once.
 */
public final class IdleTimerCoroutine2 extends SuspendLambda implements I5.e_2 {
    public final N.b0_2 appState;
    public final MainActivity activity;
    public final N.b0_2 idleSince;

    public IdleTimerCoroutine2(MainActivity mainActivity, N.b0_2 appState, N.b0_2 idleSince, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.appState = appState;
        this.idleSince = idleSince;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IdleTimerCoroutine2(this.activity, this.appState, this.idleSince, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IdleTimerCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // While busy, each run restamps idleSince with the current time; 0 in idleSince means no
        // stamp is pending.
        if (((AgentUiState) this.appState.getValue()).voiceState.isBusy()) {
            this.idleSince.setValue(System.currentTimeMillis());
        } else if (((Number) this.idleSince.getValue()).longValue() > 0) {
            Intrinsics.checkNotNullParameter(this.activity, "context");
            // Reset to 0 so the next run without a new busy stamp skips this branch.
            this.idleSince.setValue(0L);
        }
        return Unit.INSTANCE;
    }
}
