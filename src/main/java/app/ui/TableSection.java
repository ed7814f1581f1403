package app.ui;

/** Restart block of VoiceComponentsKt.VoiceScreen: composes the screen again with the same arguments. */
public final class TableSection implements I5.e_2 {
    public final ChatLayoutSlots slots;
    public final AgentUiState state;
    public final AgentUiActions actions;
    public final functions.Lambda0 voiceLevel;
    public final int changed;
    public final int site;

    public TableSection(ChatLayoutSlots slots, AgentUiState state, AgentUiActions actions, functions.Lambda0 voiceLevel, int changed, int site) {
        this.slots = slots;
        this.state = state;
        this.actions = actions;
        this.voiceLevel = voiceLevel;
        this.changed = changed;
        this.site = site;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        VoiceComponentsKt.VoiceScreen(slots, state, actions, voiceLevel, (app.node.ComposerHandle) composer, N.d_2.X(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
