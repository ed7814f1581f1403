package app.ui;

/** Launched effect of the subscription section: refreshes the subscription state once shown. */
public final class BillingRefreshEffect implements J5.e_2 {
    public final AgentUiActions actions;
    public final Object completion;

    public BillingRefreshEffect(AgentUiActions actions, Object completion) {
        this.actions = actions;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        this.actions.onRefreshSubscription.invoke();
        return u5.z_2.a;
    }
}
