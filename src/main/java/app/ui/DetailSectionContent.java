/*
 * Composes a full-width row holding a checkout button and, when the offer can be shown, a line of
 * billing text beneath it. The button's enabled flag, click action and content come from the
 * offer, the read-only and pending flags, the view model and the status, and CheckoutButton builds
 * the content. The billing text is one of four string resources, chosen by whether the charge
 * timestamp is valid and how the offer relates to the current SubscriptionStatus. Each composer.Q
 * call is closed by a later composer.p(false) on every branch, so these pairs must stay balanced
 * when branches are edited.
 */
package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import subscription.BillingUtils;
import subscription.PlanCatalog;
import subscription.PlanOffer;
import subscription.SubscriptionStatus;

public final class DetailSectionContent implements Function2 {
    public final PlanOffer payment;
    public final boolean isReadOnly;
    public final boolean isPending;
    public final boolean isExpanded;
    public final AgentUiActions viewModel;
    public final SubscriptionStatus paymentMethod;
    public final String label;
    public final N.b0_2 state;

    public DetailSectionContent(PlanOffer payment, boolean isReadOnly, boolean isPending, boolean isExpanded, AgentUiActions viewModel, SubscriptionStatus paymentMethod, String label, N.b0_2 state) {
        this.payment = payment;
        this.isReadOnly = isReadOnly;
        this.isPending = isPending;
        this.isExpanded = isExpanded;
        this.viewModel = viewModel;
        this.paymentMethod = paymentMethod;
        this.label = label;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        // The row is skipped with composer.K() only when the low two bits of the mask are exactly
        // 2 and composer.x() is true; any other mask, such as 0 or 3, composes the row.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            Z.n_2 companion = Z.n_2.a;
            Z.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0f);
            float f = 20;
            float f2 = 12;
            Z.q_2 n = androidx.compose.foundation.layout.a_2.n(fillWidth, f, f2, f, f2);
            Z.g_2 alignment = Z.b_2.u;
            s.w_2 measurePolicy = s.v_2.a(s.m_2.g(6), alignment, composer, 54);
            int compositeKey = composer.P;
            N.m0_2 m = composer.m();
            Z.q_2 c = Z.a_2.d(composer, n);
            x0.k_2.m_3.getClass();
            x0.i_2 factory = x0.j_2.b;
            // composer.U() opens the row node, which is created with factory when composer.O_3 is
            // set and reused through d0() otherwise. measurePolicy, m, the composite key and
            // modifier c are then set in that order, and the composer.p(true) at the end closes
            // the node.
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            N.d_2.T(x0.j_2.f, composer, measurePolicy);
            N.d_2.T(x0.j_2.e, composer, m);
            x0.h_2 setCompositeKey = x0.j_2.g;
            // The composite key is written only on insertion or when the stored value differs from
            // composer.P.
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), compositeKey)) {
                l.c_2.n(compositeKey, composer, compositeKey, setCompositeKey);
            }
            N.d_2.T(x0.j_2.d, composer, c);
            PlanOffer offer = this.payment;
            boolean readOnly = this.isReadOnly;
            boolean pending = this.isPending;
            // The button is only clickable for an offer that can still be chosen.
            boolean enabled = offer != null && !readOnly && !pending;
            Z.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), 54, 0.0f, 2);
            y.d_2 shape = y.e_2.a(18);
            composer.Q(1494294375);
            boolean expanded = this.isExpanded;
            // The bitwise | does not short-circuit, so the change checks for expanded, offer and
            // model are all called on every run.
            boolean changed = composer.g(expanded) | composer.f(offer);
            AgentUiActions model = this.viewModel;
            boolean changed2 = changed | composer.h(model);
            Object cached = composer.G();
            // A new PlanActionLambda is built only when one of the three checks reports a change
            // or the slot holds the N.l_2.a marker. Otherwise the object read through G() is
            // reused, so onClick keeps the same instance between runs.
            if (changed2 || cached == N.l_2.a) {
                cached = new PlanActionLambda(1, offer, model, this.state, expanded);
                composer.a0(cached);
            }
            Function0 onClick = (Function0) cached;
            composer.p(false);
            SubscriptionStatus status = this.paymentMethod;
            String labelText = this.label;
            // enabled is passed as the third argument. For example, an offer present with readOnly
            // false and pending true gives enabled false, but the label content is still built.
            K.Z0_2.b(onClick, buttonModifier, enabled, shape, null, null, null, null, null,
                    V.c_2.b(1127999422, new CheckoutButton(pending, offer, readOnly, status, labelText), composer), composer, 805306416, 496);
            composer.Q(1494351401);
            // The billing text depends only on offer and readOnly, so it still appears while
            // pending is true.
            if (offer != null && !readOnly) {
                Long timestamp = offer.chargesAt;
                boolean hasTimestamp = BillingUtils.isValidTimestamp(timestamp);
                String period = offer.period;
                String price = offer.price;
                String text;
                // With a valid timestamp the string depends on status: a renewal match uses
                // 2131755719, a status with a different productId uses 2131755718, and any other
                // case uses 2131755720.
                if (hasTimestamp) {
                    composer.Q(-919448944);
                    // A null timestamp throws here, before formatTimestamp is called.
                    Intrinsics.checkNotNull(timestamp);
                    String date = BillingUtils.formatTimestamp(timestamp);
                    // A null label is replaced by this value, so no format argument is null.
                    String empty = "";
                    if (status != null && status.matchesRenewalOffer(offer)) {
                        composer.Q(-919298408);
                        text = q6.b_2.L(2131755719, new Object[]{labelText != null ? labelText : empty, date, price, PlanScreens.formatPeriod(period, composer)}, composer);
                        composer.p(false);
                    } else if (status != null && !Intrinsics.areEqual(offer.productId, status.productId)) {
                        composer.Q(-918836632);
                        List plans = PlanCatalog.PLANS;
                        text = q6.b_2.L(2131755718, new Object[]{status.planName, date, labelText != null ? labelText : empty, price, PlanScreens.formatPeriod(period, composer)}, composer);
                        composer.p(false);
                    } else {
                        composer.Q(-919015626);
                        text = q6.b_2.L(2131755720, new Object[]{labelText != null ? labelText : empty, date, price, PlanScreens.formatPeriod(period, composer)}, composer);
                        composer.p(false);
                    }
                    // This closes the -919448944 group, after the inner branch group has been
                    // closed.
                    composer.p(false);
                } else {
                    // Without a valid timestamp, only the price and the formatted period fill the
                    // 2131755713 string.
                    composer.Q(1494391127);
                    text = q6.b_2.L(2131755713, new Object[]{price, PlanScreens.formatPeriod(period, composer)}, composer);
                    composer.p(false);
                }
                G0.M_2 style = ((K.n4) composer.k(K.o4_2.a)).l;
                K.f4_2.b(text, null, ((K.g0_2) composer.k(K.i0_2.a)).s, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0,
                        false, 0, 0, null, style, composer, 0, 0, 65018);
            }
            // This closes the 1494351401 group opened before the offer check, and the call after
            // it closes the row node.
            composer.p(false);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
