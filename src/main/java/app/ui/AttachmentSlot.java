package app.ui;

/** Slot under the dictation bar in ModelSheetKt.ComposerBar: the row of attached files. */
public final class AttachmentSlot implements I5.e_2 {
    public final AgentUiState state;
    public final AgentUiActions actions;

    public AttachmentSlot(AgentUiState state, AgentUiActions actions) {
        this.state = state;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            ModelSheetKt.FileList(state.attachments, actions.onRemoveAttachment, composer, 0);
        }
        return t5.z_2.a;
    }
}
