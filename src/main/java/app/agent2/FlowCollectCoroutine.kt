/*
 * Coroutine body that first calls p on signal, then passes the stored delay and tag to the
 * repository's update.
 */
package app.agent2

import kotlinx.coroutines.CoroutineScope

class FlowCollectCoroutine(
    @JvmField val signal: U5.t_2,
    @JvmField val repository: ChatSessionManager,
    @JvmField val delayMs: Long,
    @JvmField val tag: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        signal.p()
        repository.update(delayMs, tag)
    }
}
