/*
 * Hands a non-null path string to the actions' file-link handler, whatever the variant.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Both variants behave the same: a non-null path goes to the actions' file-link handler.
 */
public final class PathPicker implements Function1<Object, Object>, I5.c_2 {
   public final int variant;
   public final AgentUiActions actions;

   public PathPicker(AgentUiActions actions, int variant) {
      this.variant = variant;
      this.actions = actions;
   }

   /**
    * A non-String value throws ClassCastException and a null path fails the Kotlin null check,
    * both before the handler runs.
    */
   public final Object invoke(Object value) {
      switch (this.variant) {
         case 0: {
            String path = (String)value;
            Intrinsics.checkNotNullParameter(path, "path");
            this.actions.onOpenFileLink.invoke(path);
            return Unit.INSTANCE;
         }
         default: {
            String path = (String)value;
            Intrinsics.checkNotNullParameter(path, "path");
            this.actions.onOpenFileLink.invoke(path);
            return Unit.INSTANCE;
         }
      }
   }
}
