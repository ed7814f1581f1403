/*
 * Supplies the content block of a button. Unless the change bits and composer.x() allow a skip, it
 * passes enabled, a ContentTransitions(7) object and a CheckoutButtonContent lambda built from the
 * other four fields to Z4.C0_2.a under the label "checkout".
 */
package app.ui;

import subscription.PlanOffer;
import subscription.SubscriptionStatus;

public final class CheckoutButton implements I5.f_2 {
    public final boolean enabled;
    /**
     * actions holds the PlanOffer and item holds the SubscriptionStatus; both are passed only into
     * CheckoutButtonContent.
     */
    public final PlanOffer actions;
    public final SubscriptionStatus item;
    public final boolean checked;
    public final String label;

    public CheckoutButton(final boolean enabled, final PlanOffer actions, final boolean isSelected, final SubscriptionStatus selection, final String label) {
        this.enabled = enabled;
        this.actions = actions;
        this.checked = isSelected;
        this.item = selection;
        this.label = label;
    }

    @Override
    public final Object d(final Object o, final Object o2, final Object o3) {
        final s.m0_2 scope = (s.m0_2)o;
        final N.p_2 composer = (N.p_2)o2;
        final int changed = ((Number)o3).intValue();
        J5.l_2.e(scope, "$this$Button");
        // When changed masked with 0x11 is exactly 0x10 and composer.x() is true, only
        // composer.K() runs and no content is emitted.
        if ((changed & 0x11) == 0x10 && composer.x()) {
            composer.K();
        } else {
            final Boolean target = enabled;
            composer.Q(1626274850);
            Object transition = composer.G();
            // ContentTransitions is created only when the value read back is the empty marker
            // N.l_2.a, so later passes reuse the stored object.
            if (transition == N.l_2.a) {
                transition = new ContentTransitions(7);
                composer.a0(transition);
            }
            final I5.c_2 transitionSpec = (I5.c_2)transition;
            composer.p(false);
            Z4.C0_2.a(target, null, transitionSpec, null, "checkout", null, V.c_2.b(-746841151, new CheckoutButtonContent(actions, checked, item, label), composer), composer, 1597824, 42);
        }
        return t5.z_2.a;
    }
}
