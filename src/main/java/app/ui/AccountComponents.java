package app.ui;

import java.util.List;

import subscription.PlanOffer;

/** The account pieces of the setup screens: the signed-in check, the account banner and the plan list. */
public final class AccountComponents {
    private AccountComponents() {
    }

    /** True while the user is signed in to the app's own account. */
    public static final boolean hasAccount(AgentUiState state) {
        return state.managedUserSignedIn;
    }

    /** The signed-in account (name, else email) with the plans' notice, coloured as a problem when it is one. */
    public static final void accountBanner(AgentUiState state, AgentUiActions actions, Object modifier, Object style, N.p_2 composer,
            int changed, int defaults) {
        String name = state.managedUserDisplayName != null ? state.managedUserDisplayName
                : state.managedUserEmail != null ? state.managedUserEmail : "";
        PlansUiState plans = state.plans;
        String notice = plans.notice != null ? plans.notice : state.managedUserEmail != null ? state.managedUserEmail : "";
        K.f0_2 colors = (K.f0_2) composer.k(K.h0_2.a);
        PermissionScreens.statusLine(name, notice, plans.noticeIsProblem ? colors.w : colors.f, composer, 0);
    }

    /** The offered plans, each with its price and a subscribe button labelled by content. */
    public static final void planList(List offers, AgentUiActions actions, V.b_2 content, N.p_2 composer, int changed) {
        K.f0_2 colors = (K.f0_2) composer.k(K.h0_2.a);
        for (Object element : offers) {
            PlanOffer offer = (PlanOffer) element;
            String price = offer.period != null ? offer.price + " / " + offer.period : offer.price;
            PermissionScreens.statusLine(offer.name, price, colors.a, composer, 0);
            J5.a_2 onSubscribe = () -> actions.onSubscribe.invoke(offer);
            K.Z0_2.b(onSubscribe, androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), true, null, null, null, null, null, null,
                    content, composer, 805306416, 508);
        }
    }
}
