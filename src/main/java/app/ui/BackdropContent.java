/*
 * Captures the arguments of one PhaseIndicator.renderPhase call so it can be replayed later with
 * whatever composer invoke receives.
 */
package app.ui;

import app.talvalix.text.ConnectionPhase;

public final class BackdropContent implements J5.e_2 {
   public final ConnectionPhase state;
   public final boolean enabled;
   public final J5.a_2 onStart;
   public final J5.a_2 onStop;
   public final J5.a_2 onAction;
   public final boolean highlighted;
   /**
    * flags and changedBits are the two masks renderPhase takes after the composer, in that order.
    */
   public final int flags;
   public final N.Z0_2 animation;
   public final boolean compact;
   public final int changedBits;
   public final Z.q_2 modifier;

   public BackdropContent(Z.q_2 modifier, N.Z0_2 animation, boolean highlighted, ConnectionPhase state, boolean enabled, J5.a_2 onStart, J5.a_2 onStop, J5.a_2 onAction, boolean compact, int flags, int changedBits) {
      this.modifier = modifier;
      this.animation = animation;
      this.highlighted = highlighted;
      this.state = state;
      this.enabled = enabled;
      this.onStart = onStart;
      this.onStop = onStop;
      this.onAction = onAction;
      this.compact = compact;
      this.flags = flags;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      N.p_2 $composer = (N.p_2) composer;
      // Bit 1 is forced on in the stored flags before N.d_2.Z processes them, while changedBits
      // passes through unchanged.
      int updatedFlags = N.d_2.Z(this.flags | 1);
      PhaseIndicator.draw(this.modifier, this.animation, this.highlighted, this.state, this.enabled, this.onStart, this.onStop, this.onAction, this.compact, $composer, updatedFlags, this.changedBits);
      return u5.z_2.a;
   }
}
