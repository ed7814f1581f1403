/*
 * Callback that calls a dialog-level composable again, chosen by kind, each taking the captured
 * AgentUiState, AgentUiActions and dismiss callback. Kinds 0 and 1 call BriefingScreen, 2 calls
 * NotificationAccessScreen, 3 calls ModelPickerKt.modelDialog, and any other value calls
 * showActions.
 */
package app.ui;

public final class MenuRecomposeLambda implements J5.e_2 {

    public final int kind;
    public final AgentUiState state;
    public final AgentUiActions callback;
    public final J5.a_2 onDismiss;
    public final int flags;

    public MenuRecomposeLambda(AgentUiState state, AgentUiActions callback, J5.a_2 onDismiss, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        N.p_2 composer = (N.p_2) p1;
        ((Integer) p2).intValue();
        // The second argument is only cast to Integer. Every branch forwards flags | 1 through
        // N.d_2.Z; for example, a captured 6 becomes 7.
        switch (kind) {
            case 0: {
                int changed = N.d_2.Z(flags | 1);
                BriefingScreenKt.BriefingScreen(state, callback, onDismiss, composer, changed);
                return u5.z_2.a;
            }
            case 1: {
                int changed = N.d_2.Z(flags | 1);
                BriefingScreenKt.BriefingScreen(state, callback, onDismiss, composer, changed);
                return u5.z_2.a;
            }
            case 2: {
                int changed = N.d_2.Z(flags | 1);
                SetupComponents.profileStep(state, callback, onDismiss, composer, changed);
                return u5.z_2.a;
            }
            case 3: {
                int changed = N.d_2.Z(flags | 1);
                ModelPickerKt.modelDialog(state, callback, onDismiss, composer, changed);
                return u5.z_2.a;
            }
            // Kind 4 reaches this branch, as does any value outside 0 to 3, including a negative
            // one.
            default: {
                int changed = N.d_2.Z(flags | 1);
                ButtonsKt.ActionPanel(state, callback, onDismiss, composer, changed);
                return u5.z_2.a;
            }
        }
    }
}
