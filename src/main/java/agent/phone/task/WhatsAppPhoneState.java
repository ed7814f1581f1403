/*
 * An immutable snapshot of the phone feature's eight flags and its history list.
 * PhoneStateStore.loadState builds it and publishes it through its StateFlow. equals compares all
 * eight fields in declaration order, hashCode folds them in the same order, and toString lists
 * them by name.
 */
package agent.phone.task;

import java.util.List;

import helpers.HashCombiner;

public final class WhatsAppPhoneState {
   public final boolean feature;
   public final boolean linked;
   public final boolean decided;
   public final boolean allowed;
   /**
    * setDecision stores this as allowed && calls, so it is false whenever allowed was stored
    * false.
    */
   public final boolean calls;
   /**
    * Newest first and capped at 20 by addHistory; it holds the fallback list when the stored JSON
    * is absent or unreadable.
    */
   public final List history;
   /**
    * Read from the "invite_retired" key, false when unset.
    */
   public final boolean inviteRetired;
   /**
    * Read from the "joined_here" key, false when unset.
    */
   public final boolean joinedHere;

   public WhatsAppPhoneState(boolean feature, boolean linked, boolean decided, boolean allowed, boolean calls, List history, boolean inviteRetired, boolean joinedHere) {
      J5.l_2.e(history, "history");
      this.feature = feature;
      this.linked = linked;
      this.decided = decided;
      this.allowed = allowed;
      this.calls = calls;
      this.history = history;
      this.inviteRetired = inviteRetired;
      this.joinedHere = joinedHere;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WhatsAppPhoneState)) {
         return false;
      } else {
         WhatsAppPhoneState state = (WhatsAppPhoneState)other;
         if (this.feature != state.feature) {
            return false;
         } else if (this.linked != state.linked) {
            return false;
         } else if (this.decided != state.decided) {
            return false;
         } else if (this.allowed != state.allowed) {
            return false;
         } else if (this.calls != state.calls) {
            return false;
         } else if (!J5.l_2.a(this.history, state.history)) {
            return false;
         } else if (this.inviteRetired != state.inviteRetired) {
            return false;
         } else {
            return this.joinedHere == state.joinedHere;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The start value is 1231 when feature is true and 1237 when false, and each later step
      // folds in one more field with 31.
      int hash = Boolean.hashCode(this.feature);
      int withLinked = HashCombiner.combineBoolean(hash * 31, 31, this.linked);
      int withDecided = HashCombiner.combineBoolean(withLinked, 31, this.decided);
      int withAllowed = HashCombiner.combineBoolean(withDecided, 31, this.allowed);
      hash = HashCombiner.combineBoolean(withAllowed, 31, this.calls);
      hash = HashCombiner.combineObject(this.history, hash, 31);
      // withLinked is reused here to hold the value after inviteRetired, not the linked step.
      withLinked = HashCombiner.combineBoolean(hash, 31, this.inviteRetired);
      // joinedHere is added last without a further multiply: 1231 when true, 1237 when false.
      return Boolean.hashCode(this.joinedHere) + withLinked;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("WhatsAppPhoneState(feature=");
      builder.append(this.feature);
      builder.append(", linked=");
      builder.append(this.linked);
      builder.append(", decided=");
      builder.append(this.decided);
      builder.append(", allowed=");
      builder.append(this.allowed);
      builder.append(", calls=");
      builder.append(this.calls);
      builder.append(", history=");
      builder.append(this.history);
      builder.append(", inviteRetired=");
      builder.append(this.inviteRetired);
      builder.append(", joinedHere=");
      builder.append(this.joinedHere);
      builder.append(')');
      return builder.toString();
   }
}
