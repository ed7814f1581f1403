/*
 * Immutable record of a lease: a non-null token plus four integer counters, with getters for the
 * token and remaining only. It defines no equals or hashCode, so instances compare by identity.
 */
package app.agent3;

public final class LeaseInfo {
   public final String leaseToken;
   public final int baseValue;
   public final int midValue;
   public final int remaining;
   public final int capacity;

   public LeaseInfo(String lease, int baseValue, int midValue, int remaining, int capacity) {
      J5.l_2.e(lease, "lease");
      this.leaseToken = lease;
      this.baseValue = baseValue;
      this.midValue = midValue;
      this.remaining = remaining;
      this.capacity = capacity;
   }

   public final String getLeaseToken() {
      return this.leaseToken;
   }

   public final int getRemaining() {
      return this.remaining;
   }
}
