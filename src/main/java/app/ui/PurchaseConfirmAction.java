// Confirm button of the plan-change dialog: closes the dialog and subscribes to the offer.
package app.ui;

import subscription.PlanOffer;

public final class PurchaseConfirmAction implements I5.a_2 {
    private final AgentUiActions actions;
    private final PlanOffer offer;
    private final N.b0_2 showConfirm;
    private final int kind;

    public PurchaseConfirmAction(AgentUiActions actions, PlanOffer offer, N.b0_2 showConfirm, int kind) {
        this.actions = actions;
        this.offer = offer;
        this.showConfirm = showConfirm;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        showConfirm.setValue(Boolean.FALSE);
        actions.onSubscribe.invoke(offer);
        return t5.z_2.a;
    }
}
