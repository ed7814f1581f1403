/*
 * Checked exception that carries only a message, with no cause attached.
 */
package app.agent3;

public final class LaunchException extends Exception {
   public LaunchException(String message) {
      super(message);
   }
}
