/*
 * Immutable value holding battery percent, whether the device is plugged in and whether power
 * saver is on. Equality and hashing are built from all three fields.
 */
package app.voice;

import app.hashing.HashMix;

public final class PowerState {
   public final int percent;

   public final boolean plugged;

   public final boolean saver;

   public PowerState(int percent, boolean plugged, boolean saver) {
      this.percent = percent;
      this.plugged = plugged;
      this.saver = saver;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PowerState)) {
         return false;
      } else {
         PowerState state = (PowerState)other;
         if (this.percent != state.percent) {
            return false;
         } else if (this.plugged != state.plugged) {
            return false;
         } else {
            return this.saver == state.saver;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from percent times 31, mixes in plugged through HashMix.addHash, then adds the hash
      // of saver, so equal states always hash alike.
      int hash = HashMix.addHash(Integer.hashCode(this.percent) * 31, 31, this.plugged);
      return Boolean.hashCode(this.saver) + hash;
   }

   @Override
   public final String toString() {
      return HashMix.finish(new StringBuilder("MiriPower(percent=").append(this.percent).append(", plugged=").append(this.plugged).append(", saver="), this.saver, ")");
   }
}
