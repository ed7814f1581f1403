package app.ui;

import java.util.List;

/** Launched effect of setupScreen keyed on the lock-screen start setting: once allowed (with background start), the open background-start step is left. */
public final class SettingsResultEffect implements J5.e_2 {
    public final AgentUiState state;
    public final N.c0_2 saved;
    public final Object completion;

    public SettingsResultEffect(AgentUiState state, N.c0_2 saved, Object completion) {
        this.state = state;
        this.saved = saved;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        List steps = SetupLambdas.parse((String) this.saved.getValue());
        if (Boolean.TRUE.equals(this.state.permissions.lockScreenStart) && Boolean.TRUE.equals(this.state.permissions.backgroundStart) && !steps.isEmpty() && steps.get(steps.size() - 1) == SetupStep.BACKGROUND_START) { SetupLambdas.pop(steps, this.saved); }
        return u5.z_2.a;
    }
}
