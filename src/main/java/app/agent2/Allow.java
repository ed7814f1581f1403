/*
 * Value type wrapping one ConnectTarget, equal to another Allow only when the targets are equal.
 * target is not checked for null, but hashCode calls it directly, so it must be non-null to hash.
 */
package app.agent2;

import kotlin.jvm.internal.Intrinsics;

public final class Allow {
   public final ConnectTarget target;

   public Allow(ConnectTarget target) {
      this.target = target;
   }

   @Override
   public final boolean equals(Object p0) {
      if (this == p0) return true;
      if (!(p0 instanceof Allow)) return false;
      Allow that = (Allow)p0;
      if (!Intrinsics.areEqual(this.target, that.target)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return this.target.hashCode();
   }

   @Override
   public final String toString() {
      return "Allow(target=" + this.target + ")";
   }
}
