package app.ui;

import subscription.PlanOffer;
import subscription.SubscriptionStatus;

/**
 * The purchase bar under the plan list. The current plan shows a disabled button; an offer that changes an
 * active subscription first asks (showConfirm); any other offer is bought at once. Nothing runs while busy.
 */
public final class PurchaseLambda implements I5.e_2 {
    public final PlanOffer offer;
    public final boolean current;
    public final boolean busy;
    public final boolean needsConfirm;
    public final AgentUiActions actions;
    public final SubscriptionStatus status;
    public final String offerName;
    public final N.b0_2 showConfirm;

    public PurchaseLambda(PlanOffer offer, boolean current, boolean busy, boolean needsConfirm, AgentUiActions actions,
            SubscriptionStatus status, String offerName, N.b0_2 showConfirm) {
        this.offer = offer;
        this.current = current;
        this.busy = busy;
        this.needsConfirm = needsConfirm;
        this.actions = actions;
        this.status = status;
        this.offerName = offerName;
        this.showConfirm = showConfirm;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        N.p_2 composer = (N.p_2) composerArg;
        if (PlanTexts.skip(changed, composer)) {
            return t5.z_2.a;
        }
        if (offer == null) {
            PlanTexts.button(() -> t5.z_2.a, false, "Choose a plan", composer);
        } else if (current) {
            PlanTexts.button(() -> t5.z_2.a, false, "Current plan", composer);
        } else {
            PlanOffer chosen = offer;
            I5.a_2 onClick = () -> {
                if (needsConfirm) {
                    showConfirm.setValue(Boolean.TRUE);
                } else {
                    actions.onSubscribe.invoke(chosen);
                }
                return t5.z_2.a;
            };
            String label = (status != null && status.isActive() ? "Switch to " : "Subscribe to ") + offerName;
            PlanTexts.button(onClick, !busy, label, composer);
        }
        return t5.z_2.a;
    }
}
