package app.ui;

/** Launched effect of syncStatusCard keyed on the link-open time: once a link was opened, reports it back so the pairing state is read again. */
public final class SyncTimeoutEffect implements J5.e_2 {
    public final WhatsAppUiState state;
    public final AgentUiActions actions;
    public final Object completion;

    public SyncTimeoutEffect(WhatsAppUiState state, AgentUiActions actions, Object completion) {
        this.state = state;
        this.actions = actions;
        this.completion = completion;
    }
    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.state.linkOpenedAt > 0L && !this.state.busy) {
            this.actions.onWhatsAppOpened.invoke();
        }
        return u5.z_2.a;
    }
}
