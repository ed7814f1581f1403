/*
 * Pairs a billing unit with a count as a value type, so two periods are equal only when both unit
 * and count match. hashCode multiplies the unit's hash by 31 and adds the count's hash, so it
 * needs a non-null unit.
 */
package subscription;

public final class BillingPeriod {
    public final BillingUnit unit;
    public final int count;

    public BillingPeriod(BillingUnit accessChoice, int count) {
        this.unit = accessChoice;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingPeriod)) {
            return false;
        }
        BillingPeriod billingPeriod = (BillingPeriod) obj;
        return this.unit == billingPeriod.unit && this.count == billingPeriod.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count) + (this.unit.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BillingPeriod(unit=" + this.unit + ", count=" + this.count + ")";
    }
}
