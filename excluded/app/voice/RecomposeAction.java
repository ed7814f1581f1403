/*
 * Recompose callback that re-renders the state view. When the composer invokes it, it runs
 * VoiceUtils.stateView again with the stored state and change flags.
 */
package app.voice;

import app.common.VoiceUtils;
import app.compose.ComposeRuntime;
import app.compose.UiComposer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction implements Function2 {
   public final int kind;

   public final ObservationComparator state;

   /**
    * Change flags captured from the original call. Bit 0 is forced on before they pass through
    * ComposeRuntime.updateFlags.
    */
   public final int changed;

   public RecomposeAction(ObservationComparator state, int changed, int kind) {
      super();
      this.kind = kind;
      this.state = state;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      int kind = this.kind;
      UiComposer uiComposer = (UiComposer)composer;
      switch (kind) {
         case 0: {
            int updated = ComposeRuntime.updateFlags(this.changed | 1);
            VoiceUtils.stateView(this.state, uiComposer, updated);
            return Unit.INSTANCE;
         }
         case 1: {
            int updated = ComposeRuntime.updateFlags(this.changed | 1);
            VoiceUtils.stateView(this.state, uiComposer, updated);
            return Unit.INSTANCE;
         }
         default: {
            int updated = ComposeRuntime.updateFlags(this.changed | 1);
            VoiceUtils.stateView(this.state, uiComposer, updated);
            return Unit.INSTANCE;
         }
      }
   }
}
