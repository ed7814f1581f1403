/*
 * Value type for a user's uid, display name and email. Equality and hashing use all three fields,
 * and toString prints them under a fixed label.
 */
package app.agent;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseUser {
   public final String uid;
   public final String displayName;
   public final String email;

   public FirebaseUser(String uid, String displayName, String email) {
      this.uid = uid;
      this.displayName = displayName;
      this.email = email;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FirebaseUser)) {
         return false;
      } else {
         FirebaseUser user = (FirebaseUser)other;
         // Each field is compared null-safely, so two users whose email is null in both can still
         // be equal.
         if (!Intrinsics.areEqual(this.uid, user.uid)) {
            return false;
         } else if (!Intrinsics.areEqual(this.displayName, user.displayName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.email, user.email);
         }
      }
   }

   @Override
   public final int hashCode() {
      // uid is dereferenced directly, so a null uid throws here. A null display name or email adds
      // 0. For example, a uid hash of 1, a null name and an email hash of 2 give (1*31+0)*31+2 =
      // 963.
      int uidHash = this.uid.hashCode();
      String value = this.displayName;
      int emailHash = 0;
      int displayNameHash;
      if (value == null) {
         displayNameHash = 0;
      } else {
         displayNameHash = value.hashCode();
      }

      value = this.email;
      if (value != null) {
         emailHash = value.hashCode();
      }

      return (uidHash * 31 + displayNameHash) * 31 + emailHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("MiriFirebaseUser(uid=").append(this.uid).append(", displayName=").append(this.displayName).append(", email=");
      String email = this.email;
      return builder.append(email).append(")").toString();
   }
}
