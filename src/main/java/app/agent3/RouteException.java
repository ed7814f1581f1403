/*
 * Checked exception that carries only a message, with no cause or extra fields.
 */
package app.agent3;

public final class RouteException extends Exception {
   public RouteException(String message) {
      super(message);
   }
}
