package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of SphereScreen.ConnectContent (kind 13): reruns it with the captured arguments and changed mask | 1. */
public final class ScreenRestartLambda implements Function2 {
    public final Object state;
    public final Object actions;
    public final Object callback;
    public final Object extra;
    public final int changed;
    public final int kind;

    public ScreenRestartLambda(Object state, Object actions, Object callback, Object extra, int changed, int kind) {
        this.state = state;
        this.actions = actions;
        this.callback = callback;
        this.extra = extra;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object dirty) {
        ((Number) dirty).intValue();
        if (this.kind == 13) {
            SphereScreen.ConnectContent((AgentUiState) this.state, (AgentUiActions) this.actions, (Function1) this.callback, (S0.e_2) this.extra,
                    (N.p_2) composer, N.d_2.X(this.changed | 1));
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("unknown restart kind " + this.kind);
    }
}
