package app.ui;

/**
 * Confirm action of the image-quota notice: closes the notice and opens the plans screen for
 * images.
 */
public final class QuotaNoticeAction implements I5.a_2 {
    public final N.b0_2 noticeState;
    public final AgentUiActions actions;

    public QuotaNoticeAction(N.b0_2 noticeState, AgentUiActions actions) {
        this.noticeState = noticeState;
        this.actions = actions;
    }

    @Override
    public final Object invoke() {
        noticeState.setValue(null);
        actions.onOpenPlans.invoke(PlanSource.IMAGES);
        return t5.z_2.a;
    }
}
