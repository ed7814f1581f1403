package app.ui;

/**
 * The agent screen's body inside the voice stage: the chat content and its overlay, laid into the
 * staged modifier. The caller already picks the state to show (the one frozen when voice began,
 * while voice is active); voiceActive and onStageChange are taken for the stage and change nothing
 * the content emits.
 */
public final class AgentScreen {
    private AgentScreen() {
    }

    public static final void Content(AgentUiState state, AgentUiActions actions, Z.q_2 modifier, boolean voiceActive,
            I5.c_2 onStageChange, N.p_2 composer, int changed) {
        valueLimits.screenContent(state, actions, modifier, composer, changed);
        valueLimits.screenOverlay(state, actions, modifier, composer, changed);
    }
}
