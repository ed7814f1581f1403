package app.home;

import app.ui.AgentUiState;

/**
 * Initial value of setupScreen's saved step list (comma-joined step names): the routines step when
 * the screen opens on a routine, else no step (the main setup page).
 */
public final class InitialStepProvider implements J5.a_2 {
    public final AgentUiState state;
    public final int tag;

    public InitialStepProvider(AgentUiState state, int tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        return N.d_2.O(this.state.routineFocus != null ? "ROUTINES" : "", N.W_2.f);
    }
}
