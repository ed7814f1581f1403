package app.ui;

import subscription.PlanOffer;
import subscription.SubscriptionStatus;

/**
 * What the checkout button shows for its target (whether a purchase is under way): a progress
 * ring while it is, otherwise what a tap does: choose a plan (no offer), nothing for the current
 * plan, or subscribe to or switch to the offer named by label.
 */
public final class CheckoutButtonContent implements I5.g_2 {
    public final PlanOffer offer;
    public final boolean current;
    public final SubscriptionStatus status;
    public final String label;

    public CheckoutButtonContent(PlanOffer offer, boolean current, SubscriptionStatus status, String label) {
        this.offer = offer;
        this.current = current;
        this.status = status;
        this.label = label;
    }

    @Override
    public final Object f(Object scope, Object target, Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((Boolean) target) {
            composer.Q(-746839020);
            K.s2_2.a(androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 20), ((K.g0_2) composer.k(K.i0_2.a)).b, 2, 0L, 0, composer, 438, 24);
            composer.p(false);
        } else {
            composer.Q(-746835112);
            String text;
            if (this.offer == null) {
                text = q6.b_2.K(dev.dalmedor.app.R.string.plan_checkout_choose, composer);
            } else if (this.current) {
                text = q6.b_2.K(dev.dalmedor.app.R.string.plan_checkout_current, composer);
            } else if (this.status != null && this.status.isActive()) {
                text = q6.b_2.L(dev.dalmedor.app.R.string.plan_checkout_switch, new Object[]{this.label}, composer);
            } else {
                text = q6.b_2.L(dev.dalmedor.app.R.string.plan_checkout_subscribe, new Object[]{this.label}, composer);
            }
            K.f4_2.b(text, null, 0L, 0L, null, L0.z_2.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            composer.p(false);
        }
        return t5.z_2.a;
    }
}
