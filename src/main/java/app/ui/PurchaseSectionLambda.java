// Restart block of PlanScreens composables: reruns the composable with its own arguments.
package app.ui;

/** Restart block of PurchaseSection. */
public final class PurchaseSectionLambda implements I5.e_2 {
    private AgentUiActions actions;
    private int changed;
    private boolean flag;
    private int kind;
    private subscription.PlanOffer offer;
    private subscription.SubscriptionStatus status;
    public PurchaseSectionLambda(subscription.PlanOffer offer, subscription.SubscriptionStatus status, boolean flag, AgentUiActions actions, int changed, int kind) {
        this.offer = offer;
        this.status = status;
        this.flag = flag;
        this.actions = actions;
        this.changed = changed;
        this.kind = kind;
    }
    @Override
    public Object invoke(Object composer, Object changedArg) {
        N.p_2 c = (N.p_2) composer;
        PlanScreens.PurchaseSection(offer, status, flag, actions, c, N.d_2.X(this.changed | 1));
        return t5.z_2.a;
    }
}
