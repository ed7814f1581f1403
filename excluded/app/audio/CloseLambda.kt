/*
 * Waits for the session offer and closes its session, swallowing any failure from awaiting or
 * closing.
 */
package app.audio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class CloseLambda(
    private val host: Deferred<SessionOffer>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { host.await().session.close() }
    }
}
