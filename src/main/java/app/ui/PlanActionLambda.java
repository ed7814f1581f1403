// Restart block of PlanScreens composables: reruns the composable with its own arguments.
package app.ui;

/** Restart block of PlanActionCard. */
public final class PlanActionLambda implements I5.e_2 {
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
    @Override
    public Object invoke(Object composer, Object changedArg) {
        N.p_2 c = (N.p_2) composer;
        PlanScreens.PlanActionCard(offer, status, onConfirm, onDismiss, c, N.d_2.X(this.changed | 1));
        return t5.z_2.a;
    }
}
