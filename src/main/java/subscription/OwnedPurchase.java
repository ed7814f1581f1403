/*
 * Describes one purchase the user holds: its product id, its purchase token, whether it is still
 * pending and whether it has been acknowledged. Equality compares all four fields, the two strings
 * in a null-tolerant way.
 */
package subscription;

import common.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import input.ExceptionUtil;

public final class OwnedPurchase {
    public final String productId;
    public final String token;
    public final boolean pending;
    public final boolean acknowledged;

    /**
     * Stores the values as given without null checks. hashCode calls productId.hashCode directly,
     * so hashing needs a non-null productId.
     */
    public OwnedPurchase(String productId, String token, boolean pending, boolean acknowledged) {
        this.productId = productId;
        this.token = token;
        this.pending = pending;
        this.acknowledged = acknowledged;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnedPurchase)) {
            return false;
        }
        OwnedPurchase ownedPurchase = (OwnedPurchase) obj;
        return Intrinsics.areEqual(this.productId, ownedPurchase.productId) && Intrinsics.areEqual(this.token, ownedPurchase.token) && this.pending == ownedPurchase.pending && this.acknowledged == ownedPurchase.acknowledged;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.acknowledged) + HashCombiner.c(ExceptionUtil.a(this.productId.hashCode() * 31, 31, this.token), 31, this.pending);
    }

    @Override
    public final String toString() {
        return HashCombiner.i(new StringBuilder("OwnedPurchase(productId=").append(this.productId).append(", token=").append(this.token)
                .append(", pending=").append(this.pending).append(", acknowledged="), this.acknowledged, ")");
    }
}
