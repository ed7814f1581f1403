// Restart block of PlanScreens composables: reruns the composable with its own arguments.
package app.ui;

/**
 * Restart block of PlanActionCard (kind 0, the restart constructor); kind 1 is the purchase
 * button's click: an offer that changes an active subscription first asks (showConfirm), any
 * other is bought at once.
 */
public final class PlanActionLambda implements I5.e_2, I5.a_2<Object> {
    private AgentUiActions actions;
    private N.b0_2 showConfirm;
    private boolean needsConfirm;
    private int changed;
    private int kind;
    private subscription.PlanOffer offer;
    private I5.a_2 onConfirm;
    private I5.a_2 onDismiss;
    private subscription.SubscriptionStatus status;
    public PlanActionLambda(subscription.PlanOffer offer, subscription.SubscriptionStatus status, I5.a_2 onConfirm, I5.a_2 onDismiss, int changed, int kind) {
        this.offer = offer;
        this.status = status;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }
    public PlanActionLambda(int kind, subscription.PlanOffer offer, AgentUiActions actions, N.b0_2 showConfirm, boolean needsConfirm) {
        this.kind = kind;
        this.offer = offer;
        this.actions = actions;
        this.showConfirm = showConfirm;
        this.needsConfirm = needsConfirm;
    }
    @Override
    public Object invoke() {
        if (this.needsConfirm) {
            this.showConfirm.setValue(Boolean.TRUE);
        } else {
            this.actions.onSubscribe.invoke(this.offer);
        }
        return t5.z_2.a;
    }
    @Override
    public Object invoke(Object composer, Object changedArg) {
        N.p_2 c = (N.p_2) composer;
        PlanScreens.PlanActionCard(offer, status, onConfirm, onDismiss, c, N.d_2.X(this.changed | 1));
        return t5.z_2.a;
    }
}
