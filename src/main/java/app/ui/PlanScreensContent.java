package app.ui;

/** Banner over the plan list (SettingsContent case 6): kind 0 shows the current plan's status line. */
public final class PlanScreensContent implements I5.e_2 {
    public final PlansUiState plans;
    public final int kind;

    public PlanScreensContent(PlansUiState plans, int kind) {
        this.plans = plans;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.x()) {
            c.K();
        } else {
            String status = PlanScreens.getStatusLabel(this.plans, c);
            if (status != null) {
                PlanTexts.text(status, c);
            }
        }
        return t5.z_2.a;
    }
}
