/*
 * Value type carrying a reason string, equal to another Deny with an equal reason. The constructor
 * accepts null, but hashCode calls reason.hashCode(), so reason must be non-null to hash.
 */
package app.agent2;

import kotlin.jvm.internal.Intrinsics;

public final class Deny {
   public final String reason;

   public Deny(String reason) {
      this.reason = reason;
   }

   @Override
   public final boolean equals(Object p0) {
      if (this == p0) return true;
      if (!(p0 instanceof Deny)) return false;
      Deny that = (Deny)p0;
      if (!Intrinsics.areEqual(this.reason, that.reason)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return this.reason.hashCode();
   }

   @Override
   public final String toString() {
      return "Deny(reason=" + this.reason + ")";
   }
}
