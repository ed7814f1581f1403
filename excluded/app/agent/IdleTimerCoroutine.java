/*
 * Tracks when voice handling went idle, with idleSince as a millisecond timestamp and 0 meaning
 * none. Each run reads the AgentUiState in appState: while voice is busy it stamps idleSince with
 * the current time; once voice is not busy and a stamp exists, it computes the elapsed time and
 * resets idleSince to 0. create copies the activity and both holders into a new instance that
 * invoke runs.
 */
package app.agent;

import app.ui.AgentUiState;
import dev.dalmedor.app.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class IdleTimerCoroutine extends SuspendLambda implements Function2 {
    public final N.b0_2 appState;
    public final MainActivity activity;
    public final N.b0_2 idleSince;

    public IdleTimerCoroutine(MainActivity mainActivity, N.b0_2 mutableState, N.b0_2 mutableState2, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.appState = mutableState;
        this.idleSince = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IdleTimerCoroutine(this.activity, this.appState, this.idleSince, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IdleTimerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Z1.c_2.w(obj);
        if (((AgentUiState) this.appState.getValue()).voiceState.isBusy()) {
            this.idleSince.setValue(System.currentTimeMillis());
        } else if (((Number) this.idleSince.getValue()).longValue() > 0) {
            long elapsed = System.currentTimeMillis() - ((Number) this.idleSince.getValue()).longValue();
            Intrinsics.e(this.activity, "context");
            if (elapsed >= 90000) {
                System.currentTimeMillis();
            }
            // Clearing the stamp makes the elapsed check happen once per busy-to-idle change; e.g.
            // a stamp of 1000 read at 95000 gives 94000, and later runs then see 0.
            this.idleSince.setValue(0L);
        }
        return Unit.INSTANCE;
    }
}
