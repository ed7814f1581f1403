package app.ui;

import app.agent2.UsageWindow;
import java.util.List;
import subscription.PlanOffer;
import subscription.SubscriptionStatus;

/**
 * Body of the plans bottom sheet (PlansScreen): the plan header with the remaining usage, the
 * current subscription with its manage button, then either the offers (period switch, one card per
 * visible offer, the purchase section) or the loading / error view, and the plan details last.
 */
public final class PlanListContent implements I5.f_2 {
    public final boolean loaded;
    public final PlanOffer selectedOffer;
    public final SubscriptionStatus status;
    public final PlansUiState plans;
    public final AgentUiActions actions;
    public final List windows;
    public final AgentUiState state;
    public final List offers;
    public final N.b0_2 yearly;
    public final N.b0_2 currentPlanId;
    public final boolean bothPeriods;
    public final Integer bestDiscount;
    public final List visibleOffers;

    public PlanListContent(boolean loaded, PlanOffer selectedOffer, SubscriptionStatus status, PlansUiState plans, AgentUiActions actions,
            List windows, AgentUiState state, List offers, N.b0_2 yearly, N.b0_2 currentPlanId, boolean bothPeriods, Integer bestDiscount,
            List visibleOffers) {
        this.loaded = loaded;
        this.selectedOffer = selectedOffer;
        this.status = status;
        this.plans = plans;
        this.actions = actions;
        this.windows = windows;
        this.state = state;
        this.offers = offers;
        this.yearly = yearly;
        this.currentPlanId = currentPlanId;
        this.bothPeriods = bothPeriods;
        this.bestDiscount = bestDiscount;
        this.visibleOffers = visibleOffers;
    }

    @Override
    public Object d(Object scope, Object composerArg, Object changed) {
        N.p_2 composer = (N.p_2) composerArg;
        if (PlanTexts.skip(changed, composer)) {
            return t5.z_2.a;
        }
        UsageWindow window = usage.UsageCalculator.currentWindow(windows);
        PlanScreens.PlanList(status, window != null ? window.fraction : null, state.localQuota, composer, 0);
        if (status != null && status.isActive() && !PlanScreens.isFreeStatus(plans)) {
            PlanScreens.PriceLabel(status, plans.purchasing, actions.onManageSubscription, composer, 0);
        }
        if (loaded) {
            if (bothPeriods) {
                PlanScreens.DiscountBadge(((Boolean) yearly.getValue()).booleanValue(), bestDiscount, annual -> {
                    yearly.setValue(annual);
                    return t5.z_2.a;
                }, composer, 0);
            }
            for (Object item : visibleOffers) {
                PlanOffer offer = (PlanOffer) item;
                boolean current = status != null && status.matchesActiveOffer(offer);
                I5.a_2 onClick = () -> {
                    currentPlanId.setValue(offer.productId);
                    return t5.z_2.a;
                };
                PlanScreens.PlanCard(offer, offer == selectedOffer, current, onClick, composer, 0);
            }
            PlanScreens.PurchaseSection(selectedOffer, status, plans.purchasing, actions, composer, 0);
        } else if (plans.loading) {
            PlanScreens.PlansLoadingPlaceholder(0, composer);
        } else {
            String message = plans.notice != null ? plans.notice : "Billing is not available on this device.";
            PlanScreens.ErrorState("Plans are not available", message, actions.onRefreshSubscription, composer, 0);
        }
        PlanScreens.PlanDetails(plans, actions, composer, 0);
        return t5.z_2.a;
    }
}
