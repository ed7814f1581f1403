package app.ui;

/** Puts a draft handed in from outside (state.incomingDraft) into the composer, once. */
public final class ComposerTextEffect implements I5.e_2 {
    public final AgentUiState state;
    public final AgentUiActions actions;
    public final N.c0_2 text;

    public ComposerTextEffect(AgentUiState state, AgentUiActions actions, N.c0_2 text, Object continuation) {
        this.state = state;
        this.actions = actions;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        String draft = state.incomingDraft;
        if (draft != null) {
            text.setValue(draft);
            actions.onIncomingDraftTaken.invoke();
        }
        return u5.z_2.a;
    }
}
