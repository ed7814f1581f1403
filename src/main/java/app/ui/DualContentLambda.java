/*
 * Replays a call to ModelDialog or ActionPanel with stored state, actions, a callback and changed
 * flags, choosing by kind.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualContentLambda implements Function2 {
    public final int kind;
    public final AgentUiState state;
    public final AgentUiActions owner;
    public final Function0 action;
    public final int changed;

    /**
     * kind is the last constructor parameter; 0 selects ModelDialog and any other value selects
     * ActionPanel.
     */
    public DualContentLambda(AgentUiState state, AgentUiActions owner, Function0 action, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.owner = owner;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object dirty) {
        switch (this.kind) {
            case 0: {
                ((Number) dirty).intValue();
                // ModelDialog takes the callback as I5.a_2, so kind 0 needs an action that also
                // implements that type or the cast fails.
                ModelSheetKt.ModelDialog(state, owner, (I5.a_2) action, (N.p_2) composer, N.d_2.X(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                ((Number) dirty).intValue();
                ButtonsKt.ActionPanel(state, owner, action, (N.p_2) composer, N.d_2.X(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
