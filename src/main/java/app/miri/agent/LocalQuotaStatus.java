/*
 * Immutable snapshot of a quota check: whether the caller is limited, how many actions are used
 * against a limit, optional reset and start times, an optional message and a lifted flag. hasLimit
 * is derived from limit once, in the constructor. equals, hashCode and toString cover the seven
 * constructor values but not hasLimit, which always follows from limit.
 */
package app.miri.agent;

import J5.l_2;

import app.hashing.HashCombiner;

import app.hashcodes.HashCodes;

public final class LocalQuotaStatus {
    public final boolean limited;
    public final int limit;
    public final String message;
    public final boolean lifted;
    public final Long resetsAt;
    public final Long startsAt;
    public final int used;
    /** A positive limit is set. */
    public final boolean hasLimit;

    /**
     * The arguments come in a different order from the field declarations: limited, used, limit,
     * resetsAt, startsAt, message, lifted. used and limit are both ints, so callers that swap them
     * still compile.
     */
    public LocalQuotaStatus(boolean limited, int used, int limit, Long resetsAt, Long startsAt, String message, boolean lifted) {
        this.limited = limited;
        this.used = used;
        this.limit = limit;
        // For example, a limit of 5 gives true, while a limit of 0 or -1 gives false, whatever
        // used holds.
        this.hasLimit = limit > 0;
        this.resetsAt = resetsAt;
        this.startsAt = startsAt;
        this.message = message;
        this.lifted = lifted;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalQuotaStatus)) {
            return false;
        }
        LocalQuotaStatus localQuotaStatus = (LocalQuotaStatus) obj;
        return this.limited == localQuotaStatus.limited && this.used == localQuotaStatus.used && this.limit == localQuotaStatus.limit && l_2.a(this.resetsAt, localQuotaStatus.resetsAt) && l_2.a(this.startsAt, localQuotaStatus.startsAt) && l_2.a(this.message, localQuotaStatus.message) && this.lifted == localQuotaStatus.lifted;
    }

    public final int hashCode() {
        // The hash folds limited, used, limit, resetsAt, startsAt, message and lifted in that
        // order, with 31 as the multiplier. Null times and a null message add 0.
        int countsHash = HashCodes.combine(this.limit, HashCodes.combine(this.used, Boolean.hashCode(this.limited) * 31, 31), 31);
        Long resetsAt = this.resetsAt;
        int resetsHash = (countsHash + (resetsAt == null ? 0 : resetsAt.hashCode())) * 31;
        Long startsAt = this.startsAt;
        int startsHash = (resetsHash + (startsAt == null ? 0 : startsAt.hashCode())) * 31;
        String message = this.message;
        return Boolean.hashCode(this.lifted) + ((startsHash + (message != null ? message.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LocalQuotaStatus(limited=");
        sb.append(this.limited);
        sb.append(", used=");
        sb.append(this.used);
        sb.append(", limit=");
        sb.append(this.limit);
        sb.append(", resetsAt=");
        sb.append(this.resetsAt);
        sb.append(", startsAt=");
        sb.append(this.startsAt);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", lifted=");
        return HashCombiner.finish(sb, this.lifted, ")");
    }
}
