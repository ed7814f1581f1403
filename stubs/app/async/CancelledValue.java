// Stand-in for AbstractFuture.Cancellation (renamed): the value a cancelled future holds.
package app.async;

public final class CancelledValue {
    public final boolean wasInterrupted;
    public final Throwable cause;
    public CancelledValue(boolean wasInterrupted, Throwable cause) { this.wasInterrupted = wasInterrupted; this.cause = cause; }
}
