// Stand-in for kotlinx.coroutines.CancellableContinuation (invented name).
package app.coroutines;

public interface ContinuationHandle extends kotlinx.coroutines.CancellableContinuation {
}
