/*
 * Renders the text inside an animated content slot keyed on a loading flag. While loading, it
 * builds a row holding a small progress indicator and a fixed label. Otherwise it picks one status
 * message from the offer, the limited flag and the subscription status, and draws it as a single
 * text. The four constructor values are read on every call, in a fixed priority order.
 */
package app.ui;

import subscription.PlanOffer;
import subscription.SubscriptionStatus;

public final class StatusTextContent implements I5.g_2 {
    public final PlanOffer item;
    public final boolean isLimited;
    public final SubscriptionStatus checker;
    public final String label;

    public StatusTextContent(PlanOffer planOffer, boolean isLimited, SubscriptionStatus subscriptionStatus, String label) {
        this.item = planOffer;
        this.isLimited = isLimited;
        this.checker = subscriptionStatus;
        this.label = label;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object p3) {
        l.k_2 scope = (l.k_2) obj;
        boolean loading = (Boolean) obj2;
        N.p_2 composer = (N.p_2) obj3;
        ((Number) p3).intValue();
        J5.l_2.e(scope, "$this$AnimatedContent");
        if (loading) {
            // Row with a small progress indicator followed by a label
            composer.Q(2022176790);
            Z.h_2 verticalAlignment = Z.b_2.r;
            s.j_2 arrangement = s.m_2.g(10);
            Z.n_2 modifier = Z.n_2.a;
            s.l0_2 measurePolicy = s.k0_2.b(arrangement, verticalAlignment, composer, 54);
            // The hash and local map are read before the node is created and then written to it;
            // the key hash is written only when O_3 is set or the stored G() differs from it.
            int compoundKeyHash = composer.P;
            N.m0_2 localMap = composer.m();
            Z.q_2 materializedModifier = Z.a_2.d(composer, modifier);
            x0.k_2.m_3.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            composer.U();
            // O_3 decides between l(nodeFactory) and d0(), and the setters that follow run in both
            // cases.
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(x0.j_2.f, composer, measurePolicy);
            N.d_2.T(x0.j_2.e, composer, localMap);
            x0.h_2 setKeyHash = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), compoundKeyHash)) {
                l.c_2.n(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            N.d_2.T(x0.j_2.d, composer, materializedModifier);
            K.s2_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 18), ((K.g0_2) composer.k(K.i0_2.a)).b, 2, 0L, 0, composer, 390, 24);
            String string = q6.b_2.K(2131755714, composer);
            K.f4_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // The row closes with p(true) before the outer group's p(false), while the other
            // branch uses p(false) alone.
            composer.p(true);
            composer.p(false);
        } else {
            composer.Q(2022650811);
            String string;
            // Checks run in priority order: no offer, then the limited flag, then an offer
            // matching the active one, then any active subscription, then the fallback. A null
            // checker skips both checker tests and lands on the fallback unless an earlier case
            // applies.
            if (this.item == null) {
                string = O3.l_2.i(composer, -1320223549, 2131755610, composer, false);
            } else if (this.isLimited) {
                string = O3.l_2.i(composer, -1320220951, 2131755612, composer, false);
            } else if (this.checker != null && this.checker.matchesActiveOffer(this.item)) {
                composer.Q(-1320217262);
                // A null label is formatted as an empty string in each of the three messages that
                // take the label.
                string = q6.b_2.L(2131755689, new Object[]{this.label != null ? this.label : ""}, composer);
                composer.p(false);
            } else if (this.checker != null && this.checker.hasActiveSubscription()) {
                composer.Q(-1320213226);
                string = q6.b_2.L(2131755694, new Object[]{this.label != null ? this.label : ""}, composer);
                composer.p(false);
            } else {
                composer.Q(-1320210119);
                string = q6.b_2.L(2131755693, new Object[]{this.label != null ? this.label : ""}, composer);
                composer.p(false);
            }
            // All five messages share this one text call, so a styling change here applies to each
            // of them.
            K.f4_2.b(string, null, 0L, q6.b_2.A(16), null, L0.z_2.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
            composer.p(false);
        }
        return t5.z_2.a;
    }
}
