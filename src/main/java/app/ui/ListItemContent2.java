/*
 * Compose lazy-list item content that draws either the leading item (variant 0) or the trailing
 * item (any other variant), passing the shared actions. It skips drawing when the changed flags
 * and the composer allow it.
 */
package app.ui;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import N.Composer;
import t.LazyItemScope;
import kotlin.Unit;

public final class ListItemContent2 implements Function3 {
   public final int variant;
   public final AgentUiActions actions;

   public ListItemContent2(AgentUiActions actions, int variant) {
      this.variant = variant;
      this.actions = actions;
   }

   /**
    * Arguments arrive untyped: the lazy item scope, the composer and the changed flags as a
    * Number.
    */
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            LazyItemScope scope = (LazyItemScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$item");
            // skip when the inputs are unchanged and the composer allows it
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Passes 0 as its own changed flags, so the item gets no stability hints from this
               // caller.
               AgentListItems.LeadingItem(this.actions, composer, 0);
            }
            return Unit.INSTANCE;
         }
         default: {
            LazyItemScope scope = (LazyItemScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$item");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               AgentListItems.TrailingItem(this.actions, composer, 0);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
