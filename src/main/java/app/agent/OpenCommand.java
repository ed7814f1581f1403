/*
 * Value type that holds one id to open. Two commands are equal exactly when their ids are equal.
 */
package app.agent;

import kotlin.jvm.internal.Intrinsics;

public final class OpenCommand {
   public final String id;

   public OpenCommand(String id) {
      this.id = id;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenCommand)) {
         return false;
      } else {
         OpenCommand command = (OpenCommand)other;
         return Intrinsics.areEqual(this.id, command.id);
      }
   }

   @Override
   public final int hashCode() {
      // equals compares ids null-safely, but this line needs a non-null id.
      return this.id.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("Open(id=");
      String id = this.id;
      return builder.append(id).append(")").toString();
   }
}
