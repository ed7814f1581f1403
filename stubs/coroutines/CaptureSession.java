// Stand-in for kotlinx.coroutines.CompletableDeferred (invented name).
package coroutines;

public interface CaptureSession extends kotlinx.coroutines.CompletableDeferred {
    default boolean M(Object value) { return complete(value); }
    default boolean a0(Throwable cause) { return completeExceptionally(cause); }
}
