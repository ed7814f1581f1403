package app.ui;

/** Launched effect of the main setup screen: refreshes the signed-in account once shown. */
public final class AccountRefreshEffect implements J5.e_2 {
    public final AgentUiActions actions;
    public final Object completion;

    public AccountRefreshEffect(AgentUiActions actions, Object completion) {
        this.actions = actions;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        this.actions.onRefreshAccount.invoke();
        return u5.z_2.a;
    }
}
