package app.ui;

/** Slot of the dictation bar (kind 0): the thread's attachments stay visible while dictating. */
public final class ComposerSlot implements I5.e_2 {
    public final AgentUiState state;
    public final AgentUiActions actions;
    public final int kind;

    public ComposerSlot(AgentUiState state, AgentUiActions actions, int kind) {
        this.state = state;
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        N.p_2 composer = (N.p_2) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        ModelPickerKt.attachmentList(state.attachments, actions.onRemoveAttachment, composer, 0);
        return u5.z_2.a;
    }
}
