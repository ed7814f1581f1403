/*
 * Value holding the outcome of reading a batch of mailbox items: the items read, how many failed
 * and the failures themselves, an optional reason reading stopped, and whether more remain.
 * Equality compares these five stored fields, while hashCode and toString also include fixed
 * readCount and exhausted terms that are not stored.
 */
package app.agent2;

import java.util.List;

/**
 * Result of reading a batch of mailbox items.
 */
public final class MailboxBatchResult {
    /**
     * items and failures are compared with equals and hashed directly, so neither may be null.
     * stoppedReason is the only field allowed to be null.
     */
    public final List items;
    public final int failedCount;
    public final String stoppedReason;
    public final boolean hasMore;
    public final List failures;

    public MailboxBatchResult(List items, int failedCount, String stoppedReason, boolean hasMore, List failures) {
        this.items = items;
        this.failedCount = failedCount;
        this.stoppedReason = stoppedReason;
        this.hasMore = hasMore;
        this.failures = failures;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MailboxBatchResult)) {
            return false;
        }
        MailboxBatchResult other = (MailboxBatchResult) o;
        if (!items.equals(other.items)) {
            return false;
        }
        // The int and boolean fields are compared by value, after the items list.
        if (failedCount != other.failedCount) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(stoppedReason, other.stoppedReason)) {
            return false;
        }
        if (hasMore != other.hasMore) {
            return false;
        }
        if (!failures.equals(other.failures)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // readCount is always 0 and exhausted always false.
        int withReadCount = m.j_2.b(0, items.hashCode() * 31, 31);
        int withExhausted = l.c_2.c(m.j_2.b(failedCount, withReadCount, 31), 31, false);
        String stoppedReason = this.stoppedReason;
        // A null stoppedReason adds 0 before hasMore is folded in. The failures hash is then added
        // last, with no further multiplication.
        int withHasMore = l.c_2.c((withExhausted + (stoppedReason != null ? stoppedReason.hashCode() : 0)) * 31, 31, hasMore);
        return failures.hashCode() + withHasMore;
    }

    @Override
    public final String toString() {
        // The string names readCount and exhausted with their fixed values, so it looks the same
        // shape as a full result even though neither is stored.
        return "MailboxBatchResult(items=" + items + ", readCount=0, failedCount=" + failedCount
                + ", exhausted=false, stoppedReason=" + stoppedReason + ", hasMore=" + hasMore + ", failures="
                + failures + ")";
    }
}
