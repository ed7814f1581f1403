/*
 * Value class for one browsing action, compared and hashed on kind and target together.
 */
package app.agent3;

import java.util.Objects;

// Last action run while browsing: its kind and an optional target.
public final class BrowsingAction {

   public final String kind;
   public final String target;

   public BrowsingAction(final String kind, final String target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof BrowsingAction)) {
         return false;
      }
      BrowsingAction other = (BrowsingAction) o;
      if (!Objects.equals(this.kind, other.kind)) {
         return false;
      }
      if (!Objects.equals(this.target, other.target)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // kind is hashed without a null check, so hashing an action with a null kind throws
      // NullPointerException, although equals treats two null kinds as equal. A null target
      // contributes 0.
      int result = this.kind.hashCode() * 31;
      return result + (this.target == null ? 0 : this.target.hashCode());
   }

   @Override
   public final String toString() {
      return new StringBuilder("BrowsingAction(kind=").append(this.kind).append(", target=").append(this.target).append(")").toString();
   }
}
