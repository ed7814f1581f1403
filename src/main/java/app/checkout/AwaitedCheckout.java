/*
 * Value object holding a nullable checkout id, charge time and product id plus the time it was
 * saved, with equality and hashing over all four fields so equal instances behave alike as map
 * keys or set members.
 */
package app.checkout;

import K5.l_2;

public final class AwaitedCheckout {
    public final Integer checkoutId;
    public final Long chargesAt;
    public final String productId;
    public final long savedAt;

    public AwaitedCheckout(Integer checkoutId, Long chargesAt, String productId, long savedAt) {
        this.checkoutId = checkoutId;
        this.chargesAt = chargesAt;
        this.productId = productId;
        this.savedAt = savedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AwaitedCheckout)) return false;
        AwaitedCheckout that = (AwaitedCheckout) other;
        // The nullable fields go through l_2.a; savedAt is a primitive and is compared with ==.
        return l_2.a(this.checkoutId, that.checkoutId)
            && l_2.a(this.chargesAt, that.chargesAt)
            && l_2.a(this.productId, that.productId)
            && this.savedAt == that.savedAt;
    }

    @Override
    public final int hashCode() {
        // Combines fields with a multiply-by-31 chain, nulls counting as 0; with every field null
        // and savedAt 0 the result is 0.
        int result = (this.checkoutId == null ? 0 : this.checkoutId.hashCode()) * 31;
        result += (this.chargesAt == null ? 0 : this.chargesAt.hashCode());
        result *= 31;
        result += (this.productId != null ? this.productId.hashCode() : 0);
        result *= 31;
        return result + Long.hashCode(this.savedAt);
    }

    @Override
    public final String toString() {
        return "Awaited(checkoutId=" + this.checkoutId + ", chargesAt=" + this.chargesAt + ", productId=" + this.productId + ", savedAt=" + this.savedAt + ")";
    }
}
