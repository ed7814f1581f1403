package app.ui;

/**
 * The full-width button of the usage-limit and review dialog (ReviewDialogContent): a payment
 * problem (hasIssue) goes to the store's subscription page; otherwise the plans sheet opens, from
 * the local quota when the dialog shows the quota (showStats) or a quota not started yet (pending),
 * else from the limit.
 */
public final class ReviewButtonClick implements J5.a_2 {
    public final AgentUiActions actions;
    public final boolean hasIssue;
    public final boolean showStats;
    public final boolean pending;

    public ReviewButtonClick(AgentUiActions actions, boolean hasIssue, boolean showStats, boolean pending) {
        this.actions = actions;
        this.hasIssue = hasIssue;
        this.showStats = showStats;
        this.pending = pending;
    }

    @Override
    public final Object invoke() {
        if (this.hasIssue) {
            this.actions.onManageSubscription.invoke();
        } else {
            this.actions.onOpenPlans.invoke(this.showStats || this.pending ? PlanSource.LOCAL_QUOTA : PlanSource.LIMIT);
        }
        return u5.z_2.a;
    }
}
