package app.ui;

/** Rules of the composer that depend on the screen state alone. */
public final class ComposerRules {
    private ComposerRules() {
    }

    /**
     * True while the voice button must stay disabled: a voice summon is pending, so a voice session
     * is about to start anyway.
     */
    public static boolean voiceBlocked(AgentUiState state) {
        return state.voiceSummon != null;
    }
}
