/*
 * Holds the arguments for a later call to AppStateUtils.ControlSheet (kind 0) or ControlContent
 * (any other kind), made once invoke supplies an N.p_2 as its first argument.
 */
package app.ui;

public final class ContentLambda3 implements I5.e_2 {
    public final AgentUiActions state;
    public final int kind;
    public final AgentUiState viewModel;
    public final I5.a_2 onDismiss;
    public final int flags;
    public final I5.a_2 onAction;

    /**
     * The fifth argument becomes flags and the sixth becomes kind, so swapping them at a call site
     * changes which function runs.
     */
    public ContentLambda3(AgentUiState agentUiState, AgentUiActions agentUiActions, I5.a_2 function0, I5.a_2 function02, int i, int i2) {
        this.kind = i2;
        this.viewModel = agentUiState;
        this.state = agentUiActions;
        this.onDismiss = function0;
        this.onAction = function02;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        switch (this.kind) {
            case 0:
                // The second argument is only cast to Integer, which fails on any other type, and
                // its value is never used.
                N.p_2 composer = (N.p_2) obj;
                ((Integer) obj2).getClass();
                I5.a_2 function0 = this.onDismiss;
                I5.a_2 function02 = this.onAction;
                int i2 = this.flags;
                // flags is passed on with its low bit set, so flags 4 reaches N.d_2.X as 5 and
                // flags 5 stays 5.
                i = N.d_2.X(i2 | 1);
                AgentUiActions agentUiActions = this.state;
                AppStateUtils.ControlSheet(this.viewModel, agentUiActions, function0, function02, composer, i);
                return t5.z_2.a;
            default:
                N.p_2 composer2 = (N.p_2) obj;
                ((Integer) obj2).intValue();
                I5.a_2 function03 = this.onDismiss;
                I5.a_2 function04 = this.onAction;
                int i3 = this.flags;
                i = N.d_2.X(i3 | 1);
                AppStateUtils.ControlContent(this.viewModel, this.state, function03, function04, composer2, i);
                return t5.z_2.a;
        }
    }
}
