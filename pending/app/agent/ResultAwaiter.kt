/*
 * Races a state watcher against two completion sources and returns the value produced by whichever
 * select clause finishes first.
 */
package app.agent

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select

class ResultAwaiter(
    private val store: StateTracker,
    private val signal: CompletableDeferred<*>,
    private val guard: TaskTracker,
) {

    suspend fun CoroutineScope.await(): Boolean {
        val observer = async { StateObserver(store).run() }
        return try {
            select<Boolean> {
                observer.onAwait(TrueLambda())
                signal.onAwait(FalseReturningSuspendLambda())
                guard.answerFlow.onAwait(FalseReturningSuspendLambdaB())
            }
        } finally {
            // Cancelling the losing watcher lets the enclosing coroutineScope finish instead of
            // waiting for the state to match.
            observer.cancel()
        }
    }
}
