/*
 * Agent event carrying a seconds count; equals and hashCode depend on the count alone, and
 * toString passes "Warn(seconds=", the count and ")" to ExceptionUtil.buildLabel.
 */
package app.miri;

import app.agent2.AgentEvent;

import input.ExceptionUtil;

public final class WarnEvent implements AgentEvent {
   public final int seconds;

   public WarnEvent(int seconds) {
      this.seconds = seconds;
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the value itself, so WarnEvent(30) hashes to 30.
      return Integer.hashCode(this.seconds);
   }

   @Override
   public final String toString() {
      StringBuilder label = new StringBuilder("Warn(seconds=");
      return ExceptionUtil.buildLabel(label, this.seconds, ")");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WarnEvent)) {
         return false;
      } else {
         WarnEvent event = (WarnEvent) other;
         return this.seconds == event.seconds;
      }
   }
}
