// Stand-in for androidx.concurrent AbstractFuture.Cancellation (renamed): the value of a cancelled future.
package futures;

public final class CancelledState {
    public final boolean a;
    public final Throwable b;
    public CancelledState(boolean interrupted, Throwable cause) { this.a = interrupted; this.b = cause; }
}
