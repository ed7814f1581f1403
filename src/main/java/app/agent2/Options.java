/*
 * Immutable bundle of a mode, an optional startAt, a long totalBudgetMs, a screenshotOnFailure
 * flag and a JsonObject of params, compared field by field.
 */
package app.agent2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;

public final class Options {
   /**
    * The constructor checks nothing, but hashCode dereferences mode and params, so both must be
    * non-null to hash; startAt may be null and counts as 0.
    */
   public final String mode;
   public final String startAt;
   public final long totalBudgetMs;
   public final boolean screenshotOnFailure;
   public final JsonObject params;

   public Options(String mode, String startAt, long totalBudgetMs,
      boolean screenshotOnFailure, JsonObject params) {
      this.mode                = mode;
      this.startAt             = startAt;
      this.totalBudgetMs       = totalBudgetMs;
      this.screenshotOnFailure = screenshotOnFailure;
      this.params              = params;
   }

   @Override
   public final boolean equals(Object p0) {
      if (this == p0) return true;
      if (!(p0 instanceof Options)) return false;
      Options that = (Options)p0;
      if (!Intrinsics.areEqual(this.mode, that.mode)) return false;
      if (!Intrinsics.areEqual(this.startAt, that.startAt)) return false;
      if (this.totalBudgetMs != that.totalBudgetMs) return false;
      if (this.screenshotOnFailure != that.screenshotOnFailure) return false;
      // JsonObject equality compares key and value contents, so two separately built but identical
      // param objects are equal.
      if (!Intrinsics.areEqual(this.params, that.params)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      int result = this.mode.hashCode();
      result = 31 * result + (this.startAt == null ? 0 : this.startAt.hashCode());
      result = 31 * result + Long.hashCode(this.totalBudgetMs);
      // Boolean.hashCode gives 1231 for true and 1237 for false, so two otherwise identical
      // Options that differ only in the flag get different hashes.
      result = 31 * result + Boolean.hashCode(this.screenshotOnFailure);
      result = 31 * result + this.params.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      return "Options(mode=" + this.mode + ", startAt=" + this.startAt + ", totalBudgetMs=" + this.totalBudgetMs + ", screenshotOnFailure=" + this.screenshotOnFailure + ", params=" + this.params + ")";
   }
}
