/*
 * Keeps twelve immutable fields for the plans sheet and changes them only by building new
 * instances through copy, whose bit mask picks field by field whether the old value or the
 * argument survives. equals compares the fields in declaration order and returns at the first
 * mismatch. hashCode feeds every field into the result and counts null references as 0. toString
 * prints all twelve in the same order.
 */
package app.ui;

import java.util.List;
import subscription.SubscriptionStatus;

/**
 * State of the plans sheet.
 */
public final class PlansUiState {

    public final boolean open;

    public final boolean loading;

    /**
     * offers is a raw List that may be null; equals compares it through J5.l_2.a, and hashCode
     * counts a null list as 0.
     */
    public final List offers;

    public final boolean billingAvailable;

    public final boolean purchasing;

    public final SubscriptionStatus subscription;

    public final String notice;

    /**
     * noticeIsProblem is stored apart from notice, so copy can replace one and keep the other by
     * setting only bit 64 or only bit 128.
     */
    public final boolean noticeIsProblem;

    public final boolean awaitingWebPayment;

    /**
     * The three web fields are boxed and may be null; each has its own copy bit (512, 1024, 2048)
     * and adds 0 to hashCode when null.
     */
    public final Integer webCheckoutId;
    public final Long webChargesAt;
    public final String webProductId;

    public PlansUiState(boolean open,
                        boolean loading,
                        List offers,
                        boolean billingAvailable,
                        boolean purchasing,
                        SubscriptionStatus subscription,
                        String notice,
                        boolean noticeIsProblem,
                        boolean awaitingWebPayment,
                        Integer webCheckoutId,
                        Long webChargesAt,
                        String webProductId) {
        this.open = open;
        this.loading = loading;
        this.offers = offers;
        this.billingAvailable = billingAvailable;
        this.purchasing = purchasing;
        this.subscription = subscription;
        this.notice = notice;
        this.noticeIsProblem = noticeIsProblem;
        this.awaitingWebPayment = awaitingWebPayment;
        this.webCheckoutId = webCheckoutId;
        this.webChargesAt = webChargesAt;
        this.webProductId = webProductId;
    }

    /**
     * Copies the state; every set bit of the mask keeps the old value of the matching field instead of the argument.
     */
    public static PlansUiState copy(PlansUiState plansUiState,
                                    boolean open,
                                    boolean loading,
                                    List offers,
                                    boolean billingAvailable,
                                    boolean purchasing,
                                    SubscriptionStatus subscriptionStatus,
                                    String notice,
                                    boolean noticeIsProblem,
                                    boolean awaitingWebPayment,
                                    Integer webCheckoutId,
                                    Long webChargesAt,
                                    String webProductId,
                                    int mask
    ) {

        // Bits follow the constructor order: 1 open, 2 loading, 4 offers, 8 billingAvailable, 16
        // purchasing, 32 subscription, 64 notice, 128 noticeIsProblem, 256 awaitingWebPayment;
        // bits above 2048 are never tested. Example: mask 4094 sets every bit except 1, so only
        // open comes from the argument and the other eleven fields are taken from plansUiState.
        // Mask 0 takes every argument and never reads plansUiState.
        open = (mask & 1) != 0 ? plansUiState.open : open;
        loading = (mask & 2) != 0 ? plansUiState.loading : loading;
        offers = (mask & 4) != 0 ? plansUiState.offers : offers;
        billingAvailable = (mask & 8) != 0 ? plansUiState.billingAvailable : billingAvailable;
        purchasing = (mask & 16) != 0 ? plansUiState.purchasing : purchasing;
        subscriptionStatus = (mask & 32) != 0 ? plansUiState.subscription : subscriptionStatus;
        String noticeText = (mask & 64) != 0 ? plansUiState.notice : notice;
        noticeIsProblem = (mask & 128) != 0 ? plansUiState.noticeIsProblem : noticeIsProblem;
        awaitingWebPayment = (mask & 256) != 0 ? plansUiState.awaitingWebPayment : awaitingWebPayment;
        Integer checkoutId = webCheckoutId;
        if ((mask & 512) != 0)
            checkoutId = plansUiState.webCheckoutId;
        Long chargesAt = webChargesAt;
        if ((mask & 1024) != 0)
            chargesAt = plansUiState.webChargesAt;
        String productId = webProductId;
        if ((mask & 2048) != 0)
            productId = plansUiState.webProductId;

        // The new instance stores the same offers, subscription and other references as whichever
        // side supplied them; the constructor assigns them directly and copies no list.
        return new PlansUiState(open,
                loading,
                offers,
                billingAvailable,
                purchasing,
                subscriptionStatus,
                noticeText, noticeIsProblem,
                awaitingWebPayment,
                checkoutId,
                chargesAt,
                productId);

    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof PlansUiState))
            return false;
        PlansUiState plansUiState = (PlansUiState) obj;
        if (open != plansUiState.open)
            return false;
        if (loading != plansUiState.loading)
            return false;
        if (!J5.l_2.a(offers, plansUiState.offers))
            return false;
        if (billingAvailable != plansUiState.billingAvailable)
            return false;
        if (purchasing != plansUiState.purchasing)
            return false;
        if (!J5.l_2.a(subscription, plansUiState.subscription))
            return false;
        if (!J5.l_2.a(notice, plansUiState.notice))
            return false;
        if (noticeIsProblem != plansUiState.noticeIsProblem)
            return false;
        if (awaitingWebPayment != plansUiState.awaitingWebPayment)
            return false;
        if (!J5.l_2.a(webCheckoutId, plansUiState.webCheckoutId))
            return false;
        if (!J5.l_2.a(webChargesAt, plansUiState.webChargesAt))
            return false;
        if (!J5.l_2.a(webProductId, plansUiState.webProductId))
            return false;
        return true;
    }

    public int hashCode() {
        // Boolean.hashCode(open) gives 1231 for true and 1237 for false; it is multiplied by 31
        // before the later fields are folded in through l.c_2.c and explicit * 31 steps.
        int hashCode = l.c_2.c(Boolean.hashCode(open) * 31, 31, loading);
        List offers = this.offers;
        int hashCode3 = l.c_2.c(l.c_2.c((hashCode + (offers == null ? 0 : offers.hashCode())) * 31, 31,
                billingAvailable), 31, purchasing);
        SubscriptionStatus subscriptionStatus = subscription;
        int hashCode4 = (hashCode3 + (subscriptionStatus == null ? 0 : subscriptionStatus.hashCode())) * 31;
        String noticeText = notice;
        int hashCode5 = l.c_2.c(l.c_2.c((hashCode4 + (noticeText == null ? 0 : noticeText.hashCode())) * 31, 31,
                noticeIsProblem), 31, awaitingWebPayment);
        Integer checkoutId = webCheckoutId;
        int hashCode6 = (hashCode5 + (checkoutId == null ? 0 : checkoutId.hashCode())) * 31;
        Long chargesAt = webChargesAt;
        int hashCode7 = (hashCode6 + (chargesAt == null ? 0 : chargesAt.hashCode())) * 31;
        String productId = webProductId;
        // webProductId is added last with no trailing multiply, and a null product id adds 0.
        return hashCode7 + (productId != null ? productId.hashCode() : 0);
    }

    public String toString() {
        // Null fields are printed as the text null through string concatenation.
        return "PlansUiState(open=" + open + ", loading=" + loading + ", offers=" + offers + ", billingAvailable=" + billingAvailable + ", purchasing=" + purchasing + ", subscription=" + subscription + ", notice=" + notice + ", noticeIsProblem=" + noticeIsProblem + ", awaitingWebPayment=" + awaitingWebPayment + ", webCheckoutId=" + webCheckoutId + ", webChargesAt=" + webChargesAt + ", webProductId=" + webProductId + ")";
    }
}
