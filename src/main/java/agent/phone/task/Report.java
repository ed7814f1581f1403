/*
 * A serializable value that pairs a state string with a result object and a millisecond timestamp.
 * ReportSerializer reads it through the seen-mask constructor and writes all three fields, and
 * equality, hashing and the text form cover the same fields. SortComparator with kind 0 orders map
 * entries that hold Reports by at.
 */
package agent.phone.task;

@f6.e_2
public final class Report {
   public static final ReportCompanion Companion = new ReportCompanion();
   public final String state;
   public final k6.w_2 result;
   public final long at;

   /**
    * seen carries one bit per decoded field: 1 for state, 2 for result and 4 for at. Any value
    * short of 7 fails before a field is assigned.
    */
   public Report(int seen, String state, k6.w_2 result, long at) {
      // All three fields must have been read.
      if ((seen & 7) != 7) {
         j6.b0_2.i(seen, 7, ReportSerializer.INSTANCE.d());
         // throw null raises a NullPointerException if the call above returns, so no half-built
         // Report escapes.
         throw null;
      }
      this.state = state;
      this.result = result;
      this.at = at;
   }

   public Report(String state, k6.w_2 result, long at) {
      this.state = state;
      this.result = result;
      this.at = at;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Report)) {
         return false;
      } else {
         Report report = (Report)other;
         if (!J5.l_2.a(this.state, report.state)) {
            return false;
         } else if (!J5.l_2.a(this.result, report.result)) {
            return false;
         } else {
            return this.at == report.at;
         }
      }
   }

   @Override
   public final int hashCode() {
      int stateHash = this.state.hashCode();
      int resultHash = this.result.a.hashCode();
      int atHash = Long.hashCode(this.at);
      // Combines the hashes with 31 as HeldTap does; hashes 1, 2 and 3 give 1026.
      return (stateHash * 31 + resultHash) * 31 + atHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Report(state=");
      builder.append(this.state);
      builder.append(", result=");
      builder.append(this.result);
      builder.append(", at=");
      builder.append(this.at);
      builder.append(')');
      return builder.toString();
   }
}
