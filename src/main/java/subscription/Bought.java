/*
 * Purchase result carrying the purchases a completed buy returned. Equality and hashing go by the
 * list's contents, so both need a non-null list.
 */
package subscription;

import java.util.ArrayList;

public final class Bought implements PurchaseResult {
    public final ArrayList purchases;

    public Bought(ArrayList purchases) {
        this.purchases = purchases;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bought)) {
            return false;
        }
        Bought bought = (Bought) obj;
        return this.purchases.equals(bought.purchases);
    }

    @Override
    public final int hashCode() {
        return this.purchases.hashCode();
    }

    @Override
    public final String toString() {
        return "Bought(purchases=" + this.purchases + ")";
    }
}
