/*
 * A serializable value that records a tool name, its arguments object and a millisecond timestamp.
 * TapRecorder builds one for each call id and stores a map of them in preferences, dropping
 * entries older than an hour. HeldTapSerializer reads it through the seen-mask constructor, and
 * equality, hashing and the text form all cover the three fields.
 */
package agent.phone.task;

@f6.e_2
public final class HeldTap {
   public static final HeldTapCompanion Companion = new HeldTapCompanion();
   public final String tool;
   public final k6.w_2 arguments;
   public final long at;

   /**
    * seen holds one bit per decoded field: 1 for tool, 2 for arguments and 4 for at.
    */
   public HeldTap(int seen, String tool, k6.w_2 arguments, long at) {
      // All three fields must have been read.
      if ((seen & 7) != 7) {
         j6.b0_2.i(seen, 7, HeldTapSerializer.INSTANCE.d());
         // If the call above returns, throw null raises a NullPointerException, so a partly read
         // HeldTap is never built.
         throw null;
      }
      this.tool = tool;
      this.arguments = arguments;
      this.at = at;
   }

   public HeldTap(String tool, k6.w_2 arguments, long at) {
      J5.l_2.e(tool, "tool");
      J5.l_2.e(arguments, "arguments");
      this.tool = tool;
      this.arguments = arguments;
      this.at = at;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HeldTap)) {
         return false;
      } else {
         HeldTap tap = (HeldTap)other;
         if (!J5.l_2.a(this.tool, tap.tool)) {
            return false;
         } else if (!J5.l_2.a(this.arguments, tap.arguments)) {
            return false;
         } else {
            return this.at == tap.at;
         }
      }
   }

   @Override
   public final int hashCode() {
      int toolHash = this.tool.hashCode();
      int argumentsHash = this.arguments.a.hashCode();
      int atHash = Long.hashCode(this.at);
      // Uses a multiplier of 31: hashes 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026.
      return (toolHash * 31 + argumentsHash) * 31 + atHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("HeldTap(tool=");
      builder.append(this.tool);
      builder.append(", arguments=");
      builder.append(this.arguments);
      builder.append(", at=");
      builder.append(this.at);
      builder.append(')');
      return builder.toString();
   }
}
