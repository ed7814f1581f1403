package app.ui;

/**
 * Runs when the composer is launched from outside (state.composerLaunch): ends a running
 * dictation through onSend and marks the launch as taken. Nothing happens while a voice
 * connection is active.
 */
public final class ComposerFocusEffect implements I5.e_2 {
    public final AgentUiState state;
    public final boolean connectionActive;
    public final y0.B0_2 keyboard;
    public final app.voice.DictationState dictation;
    public final J5.a_2 onSend;
    public final AgentUiActions actions;
    public final e0.o_2 focusRequester;

    public ComposerFocusEffect(AgentUiState state, boolean connectionActive, y0.B0_2 keyboard,
            app.voice.DictationState dictation, J5.a_2 onSend, AgentUiActions actions, e0.o_2 focusRequester,
            Object continuation) {
        this.state = state;
        this.connectionActive = connectionActive;
        this.keyboard = keyboard;
        this.dictation = dictation;
        this.onSend = onSend;
        this.actions = actions;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (state.composerLaunch == null || connectionActive) {
            return u5.z_2.a;
        }
        if (dictation.isActive()) {
            onSend.invoke();
        }
        actions.onComposerLaunchTaken.invoke();
        return u5.z_2.a;
    }
}
