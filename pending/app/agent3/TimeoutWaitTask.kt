/*
 * Runs the dispatch block asynchronously and polls for its result, cancelling it once the idle
 * budget is spent.
 */
package app.agent3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

// Races the block against the timeout; while the stream is busy or a call is pending it waits in one-second steps without timing out.
class TimeoutWaitTask(
    private val startTime: Long,
    private val startOffset: Long,
    private val streamCoroutine: CheckCoroutine?,
    private val agentState: AgentTask,
    private val timeoutMs: Long,
    private val dispatch: suspend () -> Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        val deferred = scope.async(block = AsyncResultTask(dispatch))
        var result: ResultHolder? = null
        while (result == null) {
            // Wall time in ms minus the counted total is the time charged against the timeout,
            // e.g. 9000 minus 4000 charges 5000.
            val elapsed = (System.nanoTime() - startTime) / 1_000_000
            val total = WebOperator.totalElapsedMs(streamCoroutine, agentState) - startOffset
            val active = (streamCoroutine != null && streamCoroutine.status.state.value.origin != Origin.MIRI) || agentState.pendingCall != null
            if (elapsed - total >= timeoutMs && !active) {
                deferred.cancel(null)
                break
            }
            // When idle it waits exactly the remaining budget: 8000 timeout with 5000 charged
            // waits 3000 ms.
            val wait = if (active) 1000L else timeoutMs - (elapsed - total)
            // Null means this wait lapsed; a finished block always yields a ResultHolder.
            result = withTimeoutOrNull(wait, AwaitTask(deferred))
        }
        return result?.value
    }
}
