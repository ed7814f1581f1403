package app.ui;

import java.util.List;

/** Launched effect of setupScreen keyed on routineFocus: a routine to show opens the routines step (unless it is already open). */
public final class RoutineFocusEffect implements J5.e_2 {
    public final AgentUiState state;
    public final N.c0_2 saved;
    public final Object completion;

    public RoutineFocusEffect(AgentUiState state, N.c0_2 saved, Object completion) {
        this.state = state;
        this.saved = saved;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        List steps = SetupLambdas.parse((String) this.saved.getValue());
        if (this.state.routineFocus != null && (steps.isEmpty() || steps.get(steps.size() - 1) != SetupStep.ROUTINES)) { SetupLambdas.push(steps, this.saved, SetupStep.ROUTINES); }
        return u5.z_2.a;
    }
}
