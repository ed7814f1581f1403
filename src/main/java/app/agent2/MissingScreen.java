/*
 * ScreenMatch variant that carries a Screen and no node, equal to another MissingScreen that holds
 * an equal Screen. The screen is checked for null on construction, and toString labels the value
 * Missing rather than using the class name.
 */
package app.agent2;

import kotlin.jvm.internal.Intrinsics;

public final class MissingScreen implements ScreenMatch {
   public final Screen screen;

   public MissingScreen(Screen screen) {
      Intrinsics.checkNotNullParameter(screen, "screen");
      this.screen = screen;
   }

   @Override
   public final boolean equals(Object p0) {
      if (this == p0) return true;
      if (!(p0 instanceof MissingScreen)) return false;
      MissingScreen that = (MissingScreen)p0;
      if (!Intrinsics.areEqual(this.screen, that.screen)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return this.screen.hashCode();
   }

   @Override
   public final String toString() {
      return "Missing(screen=" + this.screen + ")";
   }
}
