/*
 * Describes one purchasable plan offer as parseOffers builds it. It holds product and base plan
 * ids, a display name, a localized price string, the price in micros, a period and a currency
 * code. Equality and hashing cover every field.
 */
package subscription;

import common.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import input.ExceptionUtil;

public final class PlanOffer {
    public final String productId;
    public final String basePlanId;
    public final String name;
    public final String price;
    /**
     * 10,000 per minor unit, so a price of 999 minor units is 9,990,000.
     */
    public final long priceMicros;
    /**
     * "P1M" or "P1Y" as parseOffers sets them from the base plan; isAnnual checks for the latter.
     */
    public final String period;
    public final String currencyCode;
    /**
     * Optional; equals compares it in a null-tolerant way.
     */
    public final Long chargesAt;

    public PlanOffer(String productId, String basePlanId, String name, String price, long priceMicros, String period, String currencyCode, Long chargesAt) {
        // Only name is null-checked, but equals calls methods on productId, basePlanId, price,
        // period and currencyCode directly, so those must be non-null too.
        Intrinsics.checkNotNullParameter(name, "name");
        this.productId = productId;
        this.basePlanId = basePlanId;
        this.name = name;
        this.price = price;
        this.priceMicros = priceMicros;
        this.period = period;
        this.currencyCode = currencyCode;
        this.chargesAt = chargesAt;
    }

    public final boolean isAnnual() {
        return Intrinsics.areEqual(this.period, "P1Y");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanOffer)) {
            return false;
        }
        PlanOffer planOffer = (PlanOffer) obj;
        return this.productId.equals(planOffer.productId) && this.basePlanId.equals(planOffer.basePlanId) && Intrinsics.areEqual(this.name, planOffer.name) && this.price.equals(planOffer.price) && this.priceMicros == planOffer.priceMicros && this.period.equals(planOffer.period) && this.currencyCode.equals(planOffer.currencyCode) && Intrinsics.areEqual(this.chargesAt, planOffer.chargesAt);
    }

    @Override
    public final int hashCode() {
        int hash = ExceptionUtil.a(ExceptionUtil.a(ExceptionUtil.a(this.productId.hashCode() * 31, 31, this.basePlanId), 31, this.name), 31, this.price);
        int result = ExceptionUtil.a(ExceptionUtil.a(HashCombiner.d(this.priceMicros, hash, 31), 961, this.period), 31, this.currencyCode);
        Long chargesAt = this.chargesAt;
        return result + (chargesAt == null ? 0 : chargesAt.hashCode());
    }

    @Override
    public final String toString() {
        return "PlanOffer(productId=" + this.productId + ", basePlanId=" + this.basePlanId + ", name=" + this.name + ", price=" + this.price + ", priceMicros=" + this.priceMicros + ", period=" + this.period + ", offerToken=, currencyCode=" + this.currencyCode + ", chargesAt=" + this.chargesAt + ")";
    }
}
