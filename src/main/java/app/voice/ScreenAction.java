/*
 * Recompose callback for several small screen composables. Kind picks which one to run again, and
 * each call passes the stored tag, content callback and change flags through to it.
 */
package app.voice;

import app.core.AppHelpers;
import app.compose.ComposeRuntime;
import app.compose.UiComposer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.IntroScreenKt;
import app.ui.ModelPickerKt;
import app.ui.WeatherScreens;

public final class ScreenAction implements Function2 {
   public final int kind;

   public final String tag;

   /**
    * Handed unchanged to the chosen composable, which decides how to use it.
    */
   public final Function0 content;

   public final int changed;

   public ScreenAction(String tag, Function0 content, int changed, int kind) {
      super();
      this.kind = kind;
      this.tag = tag;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      int kind = this.kind;
      N.p_2 uiComposer = (N.p_2)composer;
      switch (kind) {
         case 0: {
            // Bit 0 of the stored flags is forced on before ComposeRuntime.updateFlags, the same
            // way in every branch.
            int updated = ComposeRuntime.updateFlags(this.changed | 1);
            AppHelpers.SubtitleText(this.tag, this.content, uiComposer, updated);
            return Unit.INSTANCE;
         }
         case 1: {
            int updated = ComposeRuntime.updateFlags(this.changed | 1);
            ModelPickerKt.captionText(this.tag, (J5.a_2)this.content, uiComposer, updated);
            return Unit.INSTANCE;
         }
         case 2: {
            int updated = ComposeRuntime.updateFlags(this.changed | 1);
            WeatherScreens.actionButton(this.tag, (J5.a_2)this.content, uiComposer, updated);
            return Unit.INSTANCE;
         }
         default: {
            int updated = ComposeRuntime.updateFlags(this.changed | 1);
            IntroScreenKt.HintCard(this.tag, (I5.a_2)this.content, uiComposer, updated);
            return Unit.INSTANCE;
         }
      }
   }
}
