/*
 * Immutable token counts, with total, input, output and cachedInput as longs plus an optional
 * contextWindow, and value equality over all five. No relation between the counts is enforced, so
 * total is stored as given rather than derived from the others.
 */
package app.agent2;

import kotlin.jvm.internal.Intrinsics;

public final class TokenUsage {
   public final long total;
   public final long input;
   public final long output;
   public final long cachedInput;
   /**
    * A boxed Long so that it can be null; equals compares it with areEqual, and hashCode maps null
    * to 0.
    */
   public final Long contextWindow;

   public TokenUsage(long total, long input, long output, long cachedInput,
      Long contextWindow) {
      this.total         = total;
      this.input         = input;
      this.output        = output;
      this.cachedInput   = cachedInput;
      this.contextWindow = contextWindow;
   }

   @Override
   public final boolean equals(Object p0) {
      if (this == p0) return true;
      if (!(p0 instanceof TokenUsage)) return false;
      TokenUsage that = (TokenUsage)p0;
      if (this.total != that.total) return false;
      if (this.input != that.input) return false;
      if (this.output != that.output) return false;
      if (this.cachedInput != that.cachedInput) return false;
      if (!Intrinsics.areEqual(this.contextWindow, that.contextWindow)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // Long.hashCode folds the high 32 bits into the low ones, so small values hash to
      // themselves; all-zero counts with no contextWindow hash to 0.
      int result = Long.hashCode(this.total);
      result = 31 * result + Long.hashCode(this.input);
      result = 31 * result + Long.hashCode(this.output);
      result = 31 * result + Long.hashCode(this.cachedInput);
      result = 31 * result + (this.contextWindow == null ? 0 : this.contextWindow.hashCode());
      return result;
   }

   @Override
   public final String toString() {
      return "TokenUsage(total=" + this.total + ", input=" + this.input + ", output=" + this.output + ", cachedInput=" + this.cachedInput + ", contextWindow=" + this.contextWindow + ")";
   }
}
