package app.ui;

import app.agent.AccessChoice;

/**
 * The clicks of one step of the accessibility unlock guide: kind 0 (the row) selects the step,
 * kind 1 (its button) carries it out.
 */
public final class UpdateStatus implements I5.a_2 {
    public final AgentUiActions actions;
    public final AccessChoice step;
    public final int kind;

    public UpdateStatus(AgentUiActions actions, AccessChoice step, int kind) {
        this.actions = actions;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.actions.onSelectA11yUnlockStep.invoke(this.step);
        } else {
            this.actions.onA11yUnlockStep.invoke(this.step);
        }
        return t5.z_2.a;
    }
}
