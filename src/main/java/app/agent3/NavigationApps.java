/*
 * Picks a navigation app and turns a destination into a launch target. APP_PACKAGES maps the keys
 * waze and maps to their packages, in that order, which also sets the fallback priority.
 * APP_LABELS gives their display names. resolveInstalledApp chooses the key, buildNavigationTarget
 * builds the URI and package for it, and buildHandoffMessage writes a sentence about the handoff.
 */
package app.agent3;

import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class NavigationApps {
   public static final LinkedHashMap APP_PACKAGES = u5.A_2.E(new t5.j_2("waze", "com.waze"), new t5.j_2("maps", "com.google.android.apps.maps"));
   public static final Object APP_LABELS = u5.A_2.H(new t5.j_2("waze", "Waze"), new t5.j_2("maps", "Google Maps"));

   /**
    * A non-blank requested value always wins, even if that app is not installed. Otherwise
    * wazeOnly forces waze, or null when waze is missing. Without wazeOnly, preferred is used when
    * it is both installed and known, else the first installed key in APP_PACKAGES order. For
    * example, preferred maps with installed {waze} gives waze, and installed {} gives null.
    */
   public static String resolveInstalledApp(String requested, String preferred, Set installed, boolean wazeOnly) {
      J5.l_2.e(installed, "installed");
      if (requested == null || R5.p_2.g0(requested)) {
         if (wazeOnly) {
            preferred = "waze";
            if (!installed.contains("waze")) {
               return null;
            }
         } else {
            LinkedHashMap packages = APP_PACKAGES;
            if (preferred == null || !installed.contains(preferred) || !packages.containsKey(preferred)) {
               Set keys = packages.keySet();
               J5.l_2.d(keys, "<get-keys>(...)");
               // Falls back to the first known app that is installed.
               for (Object key : keys) {
                  if (installed.contains((String) key)) {
                     return (String) key;
                  }
               }
               return null;
            }
         }

         requested = preferred;
      }

      return requested;
   }

   public static Map getAppLabels() {
      return (Map) APP_LABELS;
   }

   public static LinkedHashMap getAppPackages() {
      return APP_PACKAGES;
   }

   public static String buildHandoffMessage(String appName, String label, boolean locked) {
      J5.l_2.e(appName, "appName");
      J5.l_2.e(label, "label");
      String prefix;
      String middle;
      // When locked is set, the text tells the user that the route waits for unlock. Otherwise a
      // plain handoff sentence is built from the same app name and label.
      if (locked) {
         prefix = "The phone is locked, so ";
         middle = " has not started the route yet. Tell the user: it starts by itself as soon as they unlock the phone. Destination: ";
      } else {
         prefix = "Handed ";
         middle = " a request to navigate to ";
      }

      return B.b_2.h(prefix, appName, middle, label);
   }

   public static NavigationTarget buildNavigationTarget(String app, String destination) {
      try {
         String saved = null;
         // A destination that starts with saved: names a saved place, and what follows the prefix
         // must be home or work. So saved:home gives the place home, while saved:gym throws.
         if (R5.w_2.P(destination, "saved:", false)) {
            saved = destination;
         }

         String place;
         if (saved != null) {
            place = R5.p_2.n0(saved, "saved:");
         } else {
            place = null;
         }

         if (place != null && !u5.E.i0(new String[]{"home", "work"}).contains(place)) {
            throw new IllegalArgumentException("A saved destination must be saved:home or saved:work");
         } else {
            // The whole destination, prefix included, is URL-encoded as UTF-8. Spaces come out as
            // +, and each + is then swapped for %20, so Main St becomes Main%20St.
            String encoded = URLEncoder.encode(destination, "UTF-8");
            J5.l_2.d(encoded, "encode(...)");
            encoded = R5.w_2.M(encoded, "+", "%20", false);
            NavigationTarget target;
            if (app.equals("waze")) {
               String uri;
               if (place != null) {
                  uri = B.b_2.g("https://waze.com/ul?favorite=", place, "&navigate=yes");
               } else {
                  uri = B.b_2.g("https://waze.com/ul?q=", encoded, "&navigate=yes");
               }

               target = new NavigationTarget(uri, "com.waze", place);
            } else {
               if (!app.equals("maps")) {
                  throw new IllegalStateException("Unsupported navigation app");
               }

               // Saved places are rejected for Google Maps because only the Waze branch has a form
               // for them.
               if (place != null) {
                  throw new IllegalArgumentException("To navigate home or to work without an address, use the saved destination in Waze. Google Maps needs an explicit address; there is no verified API for its saved places.");
               }

               target = new NavigationTarget(B.b_2.g("google.navigation:q=", encoded, "&mode=d"), "com.google.android.apps.maps", null);
            }

            return target;
         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   // Rethrows any throwable, including checked ones, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
