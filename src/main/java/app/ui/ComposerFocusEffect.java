package app.ui;

/**
 * Runs when the composer is launched from outside (state.composerLaunch): DICTATE starts dictation
 * (the screen's dictation toggle) unless it already runs; TYPE ends a running dictation through
 * onSend, focuses the field and shows the keyboard. The launch is then marked as taken. Nothing
 * happens while a voice connection is active.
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
        app.composer.ComposerLaunch launch = state.composerLaunch;
        if (launch == null || connectionActive) {
            return u5.z_2.a;
        }
        if (launch.mode == app.input.VoiceMode.DICTATE) {
            if (!dictation.isActive()) {
                actions.onDictationToggle.invoke();
            }
        } else {
            if (dictation.isActive()) {
                onSend.invoke();
            }
            focusRequester.a();
            if (keyboard != null) {
                keyboard.a();
            }
        }
        actions.onComposerLaunchTaken.invoke();
        return u5.z_2.a;
    }
}
