/*
 * Agent event carrying an EndReason; equals and hashCode both depend on the reason alone, and
 * toString renders Close(why=reason).
 */
package app.miri;

import app.agent2.AgentEvent;

public final class CloseEvent implements AgentEvent {
   public final EndReason reason;

   public CloseEvent(EndReason reason) {
      this.reason = reason;
   }

   @Override
   public final int hashCode() {
      // A null reason makes hashCode throw NullPointerException, although equals still handles it.
      return this.reason.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder label = (new StringBuilder("Close(why=")).append(this.reason);
      return label.append(')').toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CloseEvent)) {
         return false;
      } else {
         CloseEvent event = (CloseEvent) other;
         return this.reason == event.reason;
      }
   }
}
