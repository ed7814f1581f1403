package app.common;

import java.util.List;

import app.ui.AgentUiActions;
import app.ui.AgentUiState;

/**
 * Back handler of setupScreen: leaves the current setup step (drops the last saved step name);
 * on the main setup page it closes the settings.
 */
public final class StepBackHandler implements J5.a_2 {
    public final List requested;
    public final AgentUiState state;
    public final AgentUiActions actions;
    public final N.c0_2 saved;
    public final int tag;

    public StepBackHandler(List requested, AgentUiState state, AgentUiActions actions, N.c0_2 saved, int tag) {
        this.requested = requested;
        this.state = state;
        this.actions = actions;
        this.saved = saved;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        if (this.requested.isEmpty()) {
            this.actions.onCloseSettings.invoke();
            return u5.z_2.a;
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < this.requested.size() - 1; i++) {
            if (out.length() > 0) {
                out.append(',');
            }
            out.append(((Enum) this.requested.get(i)).name());
        }
        this.saved.setValue(out.toString());
        return u5.z_2.a;
    }
}
