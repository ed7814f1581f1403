/*
 * Holds the subscription details parsed from the server's "subscription" block and answers
 * questions about them. Most checks build on isPlayStore, which requires source "play".
 * isCancellable and hasActiveSubscription split Play subscriptions into two groups. One is those
 * with autoRenewing false, no renewing product and a known expiry; the other is all the rest.
 * matchesRenewalOffer and matchesActiveOffer each compare an offer's product and base plan against
 * the stored ones on one side of that split. Expiry times are epoch seconds, multiplied by 1000
 * before comparison with the clock.
 */
package subscription;

import kotlin.jvm.internal.Intrinsics;

import input.ExceptionUtil;

public final class SubscriptionStatus {
    public static final BillingUtils utils = new BillingUtils();
    public final String planId;
    public final String planName;
    /**
     * Epoch seconds; null means no known expiry, which isActive treats as not expired.
     */
    public final Long expiresAt;
    /**
     * parseSubscription never leaves this null and substitutes "default"; only "play" enables the
     * Play-specific checks.
     */
    public final String source;
    public final String productId;
    public final String basePlanId;
    public final Boolean autoRenewing;
    public final ImageQuota images;
    public final String provider;
    /**
     * Product id from the "renewing" block; a non-null value counts as a planned renewal in
     * isPaymeActive and rules out isCancellable.
     */
    public final String renewingProductId;
    public final Long renewingChargesAt;

    public SubscriptionStatus(String planId, String planName, Long expiresAt, String source, String productId, String basePlanId, Boolean autoRenewing, ImageQuota images, String provider, String renewingProductId, Long renewingChargesAt) {
        this.planId = planId;
        this.planName = planName;
        this.expiresAt = expiresAt;
        this.source = source;
        this.productId = productId;
        this.basePlanId = basePlanId;
        this.autoRenewing = autoRenewing;
        this.images = images;
        this.provider = provider;
        this.renewingProductId = renewingProductId;
        this.renewingChargesAt = renewingChargesAt;
    }

    /**
     * Needs a Play source with provider "payme", and either auto-renewal exactly TRUE or a
     * renewing product; a null autoRenewing by itself does not count.
     */
    public final boolean isPaymeActive() {
        return isPlayStore() && Intrinsics.areEqual(this.provider, "payme") && (Intrinsics.areEqual(this.autoRenewing, Boolean.TRUE) || this.renewingProductId != null);
    }

    /**
     * autoRenewing must be exactly FALSE, not null. Example: play with autoRenewing false, no
     * renewing product and an expiry set gives true, while the same with autoRenewing null gives
     * false.
     */
    public final boolean isCancellable() {
        return isPlayStore() && Intrinsics.areEqual(this.autoRenewing, Boolean.FALSE) && this.renewingProductId == null && this.expiresAt != null;
    }

    /** The plan id is one of the paid plans (PermissionScreensKt.paidPlans). */
    public final boolean isPaid() {
        return this.planId != null && app.ui.PermissionScreensKt.paidPlans.contains(this.planId);
    }

    /** Anything that is not an active paid plan counts as free. */
    public final boolean isFree() {
        // Depends only on planId through isPaid; expiry is not consulted here.
        return !isPaid();
    }

    /** Billed on the yearly base plan (BillingUtils maps base plan "yearly" to P1Y). */
    public final boolean isAnnualBilling() {
        return Intrinsics.areEqual(this.basePlanId, "yearly");
    }

    public final boolean isPlayStore() {
        return Intrinsics.areEqual(this.source, "play");
    }

    /** A paid plan (not one of the free ids) whose expiry, in epoch seconds, has not passed. */
    public final boolean isActive() {
        // A null planId is not in this list, so it falls through to the expiry test.
        if (java.util.Arrays.asList("free", "free_weekly", "free_used", "closed", "supergpt_free", "supergpt_free_daily").contains(this.planId)) {
            return false;
        }
        // expiresAt 100 becomes 100,000 ms and is compared with the current time in ms; a null
        // expiry counts as active.
        return this.expiresAt == null || this.expiresAt.longValue() * 1000L > System.currentTimeMillis();
    }

    /**
     * Never true together with matchesRenewalOffer, since this needs !isCancellable and that needs
     * isCancellable; both need equal productId and basePlanId.
     */
    public final boolean matchesActiveOffer(PlanOffer offer) {
        Intrinsics.checkNotNullParameter(offer, "offer");
        return isPlayStore() && !isCancellable() && Intrinsics.areEqual(offer.productId, this.productId) && Intrinsics.areEqual(offer.basePlanId, this.basePlanId);
    }

    /** A Play subscription that is still running (not set to lapse), whichever offer it is on. */
    public final boolean hasActiveSubscription() {
        return isPlayStore() && !isCancellable();
    }

    public final boolean matchesRenewalOffer(PlanOffer offer) {
        Intrinsics.checkNotNullParameter(offer, "offer");
        return isCancellable() && Intrinsics.areEqual(offer.productId, this.productId) && Intrinsics.areEqual(offer.basePlanId, this.basePlanId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionStatus)) {
            return false;
        }
        SubscriptionStatus subscriptionStatus = (SubscriptionStatus) obj;
        return Intrinsics.areEqual(this.planId, subscriptionStatus.planId) && Intrinsics.areEqual(this.planName, subscriptionStatus.planName) && Intrinsics.areEqual(this.expiresAt, subscriptionStatus.expiresAt) && Intrinsics.areEqual(this.source, subscriptionStatus.source) && Intrinsics.areEqual(this.productId, subscriptionStatus.productId) && Intrinsics.areEqual(this.basePlanId, subscriptionStatus.basePlanId) && Intrinsics.areEqual(this.autoRenewing, subscriptionStatus.autoRenewing) && Intrinsics.areEqual(this.images, subscriptionStatus.images) && Intrinsics.areEqual(this.provider, subscriptionStatus.provider) && Intrinsics.areEqual(this.renewingProductId, subscriptionStatus.renewingProductId) && Intrinsics.areEqual(this.renewingChargesAt, subscriptionStatus.renewingChargesAt);
    }

    @Override
    public final int hashCode() {
        // Calls planId.hashCode directly, so hashing needs a non-null planId, which
        // parseSubscription guarantees. Each later field is folded in by multiplying the running
        // value by 31, and a null field adds 0.
        int hash = ExceptionUtil.a(this.planId.hashCode() * 31, 31, this.planName);
        Long expiresAt = this.expiresAt;
        int withSource = ExceptionUtil.a((hash + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31, 31, this.source);
        String productId = this.productId;
        int withProduct = (withSource + (productId == null ? 0 : productId.hashCode())) * 31;
        String basePlanId = this.basePlanId;
        int withBasePlan = (withProduct + (basePlanId == null ? 0 : basePlanId.hashCode())) * 31;
        Boolean autoRenewing = this.autoRenewing;
        int withAutoRenewing = (withBasePlan + (autoRenewing == null ? 0 : autoRenewing.hashCode())) * 31;
        ImageQuota images = this.images;
        int withImages = (withAutoRenewing + (images == null ? 0 : images.hashCode())) * 31;
        String provider = this.provider;
        int withProvider = (withImages + (provider == null ? 0 : provider.hashCode())) * 31;
        String renewingProductId = this.renewingProductId;
        int withRenewingProduct = (withProvider + (renewingProductId == null ? 0 : renewingProductId.hashCode())) * 31;
        Long renewingChargesAt = this.renewingChargesAt;
        return withRenewingProduct + (renewingChargesAt != null ? renewingChargesAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SubscriptionStatus(planId=" + this.planId + ", planName=" + this.planName + ", expiresAt=" + this.expiresAt + ", source=" + this.source + ", productId=" + this.productId + ", basePlanId=" + this.basePlanId + ", autoRenewing=" + this.autoRenewing + ", images=" + this.images + ", provider=" + this.provider + ", renewingProductId=" + this.renewingProductId + ", renewingChargesAt=" + this.renewingChargesAt + ")";
    }
}
