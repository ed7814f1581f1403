package app.ui;

/** Conditions on the composer's state shared by its parts. */
public final class ComposerChecks {
    private ComposerChecks() {
    }

    /** A thread is open, its messages are loaded and no voice session is being summoned. */
    public static boolean isReady(AgentUiState state) {
        return state.activeSessionId != null && !state.isLoadingMessages && state.voiceSummon == null;
    }
}
