/*
 * Immutable record for one account holding read and failed counts, a status and an optional stop
 * reason, with value equality over all five fields.
 */
package app.agent2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Per-account outcome.
 */
public final class MailboxAccountCoverage {
   public final String account;
   public final int readCount;
   public final int failedCount;
   public final String status;
   /**
    * The only field that equals and hashCode both allow to be null; hashCode counts null as 0.
    */
   public final String stoppedReason;

   /**
    * readCount and failedCount come first in the parameters, unlike the field order. status must
    * be non-null because equals and hashCode dereference it.
    */
   public MailboxAccountCoverage(int readCount, int failedCount, String account,
      String status, String stoppedReason) {
      // A null account is rejected here before any field is set; status gets no such check.
      Intrinsics.checkNotNullParameter(account, "account");
      this.account       = account;
      this.readCount     = readCount;
      this.failedCount   = failedCount;
      this.status        = status;
      this.stoppedReason = stoppedReason;
   }

   @Override
   public final boolean equals(Object p0) {
      if (this == p0) return true;
      if (!(p0 instanceof MailboxAccountCoverage)) return false;
      MailboxAccountCoverage that = (MailboxAccountCoverage)p0;
      if (!Intrinsics.areEqual(this.account, that.account)) return false;
      if (this.readCount != that.readCount) return false;
      if (this.failedCount != that.failedCount) return false;
      if (!this.status.equals(that.status)) return false;
      if (!Intrinsics.areEqual(this.stoppedReason, that.stoppedReason)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // Fields are folded in declaration order, not constructor order: account, readCount,
      // failedCount, status, stoppedReason, and each step multiplies the running value by 31.
      int result = this.account.hashCode();
      result = 31 * result + Integer.hashCode(this.readCount);
      result = 31 * result + Integer.hashCode(this.failedCount);
      result = 31 * result + this.status.hashCode();
      result = 31 * result + (this.stoppedReason == null ? 0 : this.stoppedReason.hashCode());
      return result;
   }

   @Override
   public final String toString() {
      return "MailboxAccountCoverage(account=" + this.account + ", readCount=" + this.readCount + ", failedCount=" + this.failedCount + ", status=" + this.status + ", stoppedReason=" + this.stoppedReason + ")";
   }
}
