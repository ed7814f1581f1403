package app.ui;

import java.util.List;

/**
 * Surface body of setupScreen: on a step, a back button and the step's title above the step body;
 * with no step open, the main setup page.
 */
public final class SetupScreenContent implements J5.e_2 {
    public final n.v0_2 scroll;
    public final J5.a_2 onBack;
    public final SetupStep current;
    public final List requested;
    public final boolean wide;
    public final AgentUiState state;
    public final AgentUiActions actions;
    public final J5.c_2 onStepCompleted;

    public SetupScreenContent(n.v0_2 scroll, J5.a_2 onBack, SetupStep current, List requested, boolean wide, AgentUiState state,
            AgentUiActions actions, J5.c_2 onStepCompleted) {
        this.scroll = scroll;
        this.onBack = onBack;
        this.current = current;
        this.requested = requested;
        this.wide = wide;
        this.state = state;
        this.actions = actions;
        this.onStepCompleted = onStepCompleted;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        N.p_2 composer = (N.p_2) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        SetupLambdas.textButton(this.onBack, "Back", composer);
        if (this.current == null) {
            PermissionScreens.mainContent(this.state, this.actions, this.onStepCompleted, composer, 0);
        } else {
            TextRows.title(PermissionScreens.stepTitle(this.current, composer), composer);
            PermissionScreens.setupStep(this.current, this.state, this.actions, this.onStepCompleted, composer, 0);
        }
        return u5.z_2.a;
    }
}
