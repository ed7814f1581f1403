/*
 * Races a state watcher against two completion sources and returns the value produced by whichever
 * select clause finishes first.
 */
package app.agent

import app.agent3.Browsing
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
                observer.onAwait(TrueLambda(2, null) as suspend (Browsing) -> Boolean)
                signal.onAwait(kstub.suspend1(FalseReturningSuspendLambda(2, null)))
                guard.answerFlow.onAwait(kstub.suspend1(FalseReturningSuspendLambdaB(2, null)))
            }
        } finally {
            // Cancelling the losing watcher lets the enclosing coroutineScope finish instead of
            // waiting for the state to match.
            observer.cancel()
        }
    }
}
