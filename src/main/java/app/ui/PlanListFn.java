// Initial values of the plans screen's saveable states, taken from the current subscription.
package app.ui;

import subscription.SubscriptionStatus;

/** kind 0: the yearly toggle (true when billed yearly); kind 1: the selected plan id (the current product). */
public final class PlanListFn implements I5.a_2 {
    private final SubscriptionStatus status;
    private final int kind;

    public PlanListFn(SubscriptionStatus status, int kind) {
        this.status = status;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return N.d_2.O(Boolean.valueOf(status != null && status.isAnnualBilling()), N.W_2.f);
        }
        return N.d_2.O(status != null ? status.productId : null, N.W_2.f);
    }
}
