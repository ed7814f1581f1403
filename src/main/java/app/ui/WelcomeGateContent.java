package app.ui;

/**
 * Content of IntroScreenKt.WelcomeGate's AnimatedContent, keyed on the gate flag: while it is
 * false the intro pager runs, and its finish (last page or skip) sets the flag, after which the
 * sign-in screen (PrimaryScreen) shows with the current state and actions.
 */
public final class WelcomeGateContent implements I5.g_2 {
    public final N.b0_2 gateState;
    public final AgentUiState state;
    public final AgentUiActions actions;

    public WelcomeGateContent(N.b0_2 gateState, AgentUiState state, AgentUiActions actions) {
        this.gateState = gateState;
        this.state = state;
        this.actions = actions;
    }

    @Override
    public final Object f(Object scope, Object target, Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        if (((Boolean) target).booleanValue()) {
            composer.Q(-1021459540);
            IntroScreenKt.PrimaryScreen(this.state, this.actions, composer, 0);
            composer.p(false);
        } else {
            composer.Q(-1021462013);
            // The finish callback is remembered per gate state, so the pager keeps one instance.
            boolean invalid = composer.f(this.gateState);
            Object remembered = composer.G();
            if (invalid || remembered == N.l_2.a) {
                N.b0_2 gate = this.gateState;
                I5.a_2 finish = () -> {
                    gate.setValue(Boolean.TRUE);
                    return t5.z_2.a;
                };
                remembered = finish;
                composer.a0(remembered);
            }
            IntroScreenKt.IntroPager((I5.a_2) remembered, composer, 0);
            composer.p(false);
        }
        return t5.z_2.a;
    }
}
