/*
 * A Compose restart lambda that calls one of two PermissionScreens composables again with the
 * stored state, actions and onSelect callback: mainContent for variant 0, personalStep for any
 * other variant. The incoming changed argument is ignored; flags come from the stored changed
 * value.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import N.Composer;
import kotlin.Unit;

public final class ScreenBlock implements Function2<Object, Object, Object> {
   public final int variant;
   public final AgentUiActions actions;
   public final int changed;
   public final Function1 onSelect;
   public final AgentUiState state;

   public ScreenBlock(AgentUiState state, AgentUiActions actions, Function1 onSelect, int changed, int variant) {
      this.variant = variant;
      this.state = state;
      this.actions = actions;
      this.onSelect = onSelect;
      this.changed = changed;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      N.p_2 composer = (N.p_2)composerArg;
      switch (this.variant) {
         case 0: {
            // rebuild the changed flags for the restarted call
            int flags = N.d_2.X(this.changed | 1);
            // onSelect is cast to J5.c_2, so a Function1 that is not one throws ClassCastException
            // here.
            PermissionScreens.mainContent(this.state, this.actions, (J5.c_2) this.onSelect, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            int flags = N.d_2.X(this.changed | 1);
            PermissionScreens.personalStep(this.state, this.actions, (J5.c_2) this.onSelect, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
