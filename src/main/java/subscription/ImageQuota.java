/*
 * Holds an image allowance as parseSubscription reads it from the "images" block. It records how
 * many images are used, an optional cap and an optional reset time, and equality covers all three.
 */
package subscription;

import kotlin.jvm.internal.Intrinsics;

public final class ImageQuota {
    public final int used;
    public final Integer limit;
    public final Long resetsAt;

    public ImageQuota(int used, Integer limit, Long resetsAt) {
        this.used = used;
        this.limit = limit;
        this.resetsAt = resetsAt;
    }

    /**
     * True only when a cap is present and equals zero; a null cap gives false, so a missing limit
     * is never read as zero allowed.
     */
    public final boolean isLimitZero() {
        Integer limit = this.limit;
        return limit != null && limit.intValue() == 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageQuota)) {
            return false;
        }
        ImageQuota imageQuota = (ImageQuota) obj;
        return this.used == imageQuota.used && Intrinsics.areEqual(this.limit, imageQuota.limit) && Intrinsics.areEqual(this.resetsAt, imageQuota.resetsAt);
    }

    @Override
    public final int hashCode() {
        // Folds used, then limit, then resetsAt, multiplying by 31 between steps, and a null field
        // adds 0.
        int hash = ((Integer.hashCode(this.used) * 31) + (this.limit == null ? 0 : this.limit.hashCode())) * 31;
        Long resetsAt = this.resetsAt;
        return hash + (resetsAt != null ? resetsAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ImageQuota(used=" + this.used + ", limit=" + this.limit + ", resetsAt=" + this.resetsAt + ")";
    }
}
