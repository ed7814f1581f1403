/*
 * Immutable outcome of reading several mailbox accounts: the items read, the failures, two
 * counters, the account list, a more-available flag and an optional reason for stopping. equals,
 * hashCode and toString all cover the same seven fields in the same order, so two results built
 * from equal parts compare and hash the same.
 */
package app.agent2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MailboxAccountsResult {
    public final ArrayList accounts;
    /**
     * Declared as Object although the constructor accepts only a List. equals and hashCode
     * therefore rely on the list's own equality.
     */
    public final Object failures;
    public final int failedCount;
    public final boolean hasMore;
    public final List items;
    /**
     * Stored as given. Nothing here checks readCount or failedCount against the sizes of items or
     * failures.
     */
    public final int readCount;
    public final String stoppedReason;

    /**
     * The parameter order differs from the field declaration order. Callers must pass readCount
     * before failedCount, and accounts after both counters.
     */
    public MailboxAccountsResult(List items, List failures, int readCount, int failedCount, ArrayList accounts, boolean hasMore, String stoppedReason) {
        this.items = items;
        this.failures = failures;
        this.readCount = readCount;
        this.failedCount = failedCount;
        this.accounts = accounts;
        this.hasMore = hasMore;
        this.stoppedReason = stoppedReason;
    }

    /**
     * items, failures and accounts are compared by calling equals on this object's fields, so
     * those three must be non-null. Only stoppedReason may be null on both sides.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailboxAccountsResult)) {
            return false;
        }
        MailboxAccountsResult mailboxAccountsResult = (MailboxAccountsResult) obj;
        if (!this.items.equals(mailboxAccountsResult.items)) {
            return false;
        }
        if (!this.failures.equals(mailboxAccountsResult.failures)) {
            return false;
        }
        if (this.readCount != mailboxAccountsResult.readCount) {
            return false;
        }
        if (this.failedCount != mailboxAccountsResult.failedCount) {
            return false;
        }
        if (!this.accounts.equals(mailboxAccountsResult.accounts)) {
            return false;
        }
        if (this.hasMore != mailboxAccountsResult.hasMore) {
            return false;
        }
        if (!Objects.equals(this.stoppedReason, mailboxAccountsResult.stoppedReason)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes the fields in constructor order with multiplier 31, adding 0 for a null
        // stoppedReason. A null items, failures or accounts throws NullPointerException here.
        int result = (this.failures.hashCode() + (this.items.hashCode() * 31)) * 31;
        result = (result + Integer.hashCode(this.readCount)) * 31;
        result = (result + Integer.hashCode(this.failedCount)) * 31;
        result = ((this.accounts.hashCode() + result) * 31 + Boolean.hashCode(this.hasMore)) * 31;
        String reason = this.stoppedReason;
        return result + (reason == null ? 0 : reason.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MailboxAccountsResult(items=");
        sb.append(this.items);
        sb.append(", failures=");
        sb.append(this.failures);
        sb.append(", readCount=");
        sb.append(this.readCount);
        sb.append(", failedCount=");
        sb.append(this.failedCount);
        sb.append(", accounts=");
        sb.append(this.accounts);
        sb.append(", hasMore=");
        sb.append(this.hasMore);
        sb.append(", stoppedReason=");
        sb.append(this.stoppedReason);
        sb.append(")");
        return sb.toString();
    }
}
