/*
 * Checked exception carrying a code, which may be null, and a required message; getMessage returns
 * detail, the same text passed to super.
 */
package app.agent2;

import kotlin.jvm.internal.Intrinsics;

public final class AgentException extends Exception {
   public final String code;
   public final String detail;

   @Override
   public final String getMessage() {
      return this.detail;
   }

   public AgentException(String code, String message) {
      super(message);
      Intrinsics.checkNotNullParameter(message, "message");
      this.code   = code;
      this.detail = message;
   }
}
