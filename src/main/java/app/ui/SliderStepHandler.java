/*
 * Handles two events for the same AgentUiActions, chosen by kind: kind 0 turns a slider value into
 * a voice volume step and reports it, any other kind returns a MultiDisposable built from those
 * actions.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderStepHandler implements I5.c_2 {
    @Override
    public final Object invoke(Object event) {
        switch (kind) {
            case 0: {
                float newValue = (Float) event;
                // Snap to steps of 25 within 50..200
                int step = L5.a_2.M(newValue / 25);
                // Exact multiples of 25 pass straight through: 300 gives step 12, then 300, held
                // to 200; 25 gives 25, raised to 50.
                int adjusted = 25 * step;
                int clamped = i2.f_2.t(adjusted, 50, 200);
                state.onVoiceVolumeChanged.invoke(clamped);
                return Unit.INSTANCE;
            }
            default: {
                N.I scope = (N.I) event;
                J5.l_2.e(scope, "$this$DisposableEffect");
                // The MultiDisposable is the return value, so the caller of this kind receives it.
                MultiDisposable cleanup = new MultiDisposable(state, 0);
                return cleanup;
            }
        }
    }

    public final AgentUiActions state;

    public final int kind;

    public SliderStepHandler(AgentUiActions state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
