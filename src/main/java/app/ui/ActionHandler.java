/*
 * Maps a variant number to one fixed callback on the shared AgentUiActions, with a fixed argument
 * where the callback takes one. Several numbers lead to the same call: 0 and 1 both allow the
 * accessibility unlock step, 2 and 10 open plans from settings, and 4 and 5 both open plans with
 * the retry source. Variants 9, 11 and every unlisted number first open a guide or the Android
 * Auto settings and then decline the car screen, in that order.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import app.agent.AccessChoice;
import app.voice.WakeMode;
import kotlin.Unit;

public final class ActionHandler implements I5.a_2 {
   public final int variant;
   public final AgentUiActions actions;

   public ActionHandler(AgentUiActions actions, int variant) {
      this.variant = variant;
      this.actions = actions;
   }

   /**
    * Each branch returns Unit.INSTANCE once its callbacks return; a callback that throws leaves
    * later calls in the same branch unrun.
    */
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            this.actions.onA11yUnlockStep.invoke(AccessChoice.ALLOW);
            return Unit.INSTANCE;
         case 1:
            this.actions.onA11yUnlockStep.invoke(AccessChoice.ALLOW);
            return Unit.INSTANCE;
         case 2:
            this.actions.onOpenPlans.invoke(PlanSource.SETTINGS);
            return Unit.INSTANCE;
         case 3:
            this.actions.onOpenPlans.invoke(PlanSource.LOW_ALLOWANCE);
            return Unit.INSTANCE;
         case 4:
            this.actions.onOpenPlans.invoke(PlanSource.RETRY);
            return Unit.INSTANCE;
         case 5:
            this.actions.onOpenPlans.invoke(PlanSource.RETRY);
            return Unit.INSTANCE;
         case 6:
            this.actions.onOpenPlans.invoke(PlanSource.VOICE_LOW);
            return Unit.INSTANCE;
         case 7:
            this.actions.onWakeWordModeChanged.invoke(WakeMode.ALWAYS);
            return Unit.INSTANCE;
         case 8:
            this.actions.onWakeWordModeChanged.invoke(WakeMode.DRIVING);
            return Unit.INSTANCE;
         // The guide opens before the decline callback runs; swapping them changes the order the
         // actions' handlers see.
         case 9: {
            AgentUiActions actions = this.actions;
            actions.onOpenCarScreenGuide.invoke();
            actions.onDeclineCarScreen.invoke();
            return Unit.INSTANCE;
         }
         case 10:
            this.actions.onOpenPlans.invoke(PlanSource.SETTINGS);
            return Unit.INSTANCE;
         case 11: {
            AgentUiActions actions = this.actions;
            actions.onOpenAndroidAutoSettings.invoke();
            actions.onDeclineCarScreen.invoke();
            return Unit.INSTANCE;
         }
         // Catches every variant outside 0 to 11, including negatives, and does the same as case
         // 11.
         default: {
            AgentUiActions actions = this.actions;
            actions.onOpenAndroidAutoSettings.invoke();
            actions.onDeclineCarScreen.invoke();
            return Unit.INSTANCE;
         }
      }
   }
}
