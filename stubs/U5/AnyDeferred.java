// Glue (not a renamed class): every renamed/invented name of kotlinx.coroutines.CompletableDeferred.
package U5;

public interface AnyDeferred extends U5.t_2, V5.t_2, AnyJob, app.coroutines.CompletableSignal,
        coroutines.CaptureSession {
    @Override boolean complete(Object value);

    @Override default boolean M(Object value) { return complete(value); }

    @Override default boolean a0(Throwable cause) { return completeExceptionally(cause); }
}
