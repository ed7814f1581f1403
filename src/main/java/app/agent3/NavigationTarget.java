/*
 * Immutable value that names where to navigate: the URI to open, the package expected to handle
 * it, and the saved place when the destination was a saved one. Equality and hashing use all three
 * fields, so two targets built from the same app and destination compare equal.
 */
package app.agent3;

public final class NavigationTarget {
   public final String uri;
   public final String packageName;
   public final String savedPlace;

   public NavigationTarget(String uri, String packageName, String savedPlace) {
      // Only uri is checked for null; packageName and savedPlace are stored as given.
      J5.l_2.e(uri, "uri");
      this.uri = uri;
      this.packageName = packageName;
      this.savedPlace = savedPlace;
   }

   public final String getUri() {
      return this.uri;
   }

   @Override
   public final String toString() {
      return O3.l_2.p(new StringBuilder("Target(uri=").append(this.uri).append(", packageName=").append(this.packageName).append(", savedPlace="), this.savedPlace, ")");
   }

   @Override
   public final int hashCode() {
      // Fields are combined with the usual multiplier 31, and a null savedPlace adds 0.
      int result = B.b_2.a(this.uri.hashCode() * 31, 31, this.packageName);
      String savedPlace = this.savedPlace;
      return result + (savedPlace == null ? 0 : savedPlace.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigationTarget)) {
         return false;
      } else {
         NavigationTarget target = (NavigationTarget) other;
         if (!J5.l_2.a(this.uri, target.uri)) {
            return false;
         } else if (!J5.l_2.a(this.packageName, target.packageName)) {
            return false;
         } else if (!J5.l_2.a(this.savedPlace, target.savedPlace)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
