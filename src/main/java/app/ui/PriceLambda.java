package app.ui;

/** Current-plan card: the plan's name, its renewal date when known, and the manage button (disabled while busy). */
public final class PriceLambda implements I5.e_2 {
    public final String planName;
    public final String renewalDate;
    public final I5.a_2 onManage;
    public final boolean busy;

    public PriceLambda(String planName, String renewalDate, I5.a_2 onManage, boolean busy) {
        this.planName = planName;
        this.renewalDate = renewalDate;
        this.onManage = onManage;
        this.busy = busy;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        N.p_2 composer = (N.p_2) composerArg;
        if (!PlanTexts.skip(changed, composer)) {
            if (planName != null) {
                PlanTexts.text(planName, composer);
            }
            if (renewalDate != null && !renewalDate.isEmpty()) {
                PlanTexts.text(renewalDate, composer);
            }
            PlanTexts.button(onManage, !busy, "Manage subscription", composer);
        }
        return t5.z_2.a;
    }
}
