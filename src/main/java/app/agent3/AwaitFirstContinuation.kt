package app.agent3

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.selects.select

/** Waits for whichever of the three results completes first and returns it. */
internal class AwaitFirstContinuation(
    private val firstResult: Deferred<*>,
    private val secondResult: Deferred<*>,
    private val thirdResult: AgentTask,
) {
    suspend fun awaitFirst(): Any? {
        // Select is biased, so when several are already complete the first listed wins. The others
        // are not cancelled.
        return select<Any?> {
            firstResult.onAwait { it }
            secondResult.onAwait { it }
            thirdResult.completed.onAwait { it }
        }
    }
}
