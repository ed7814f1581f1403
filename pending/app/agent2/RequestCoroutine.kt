/*
 * Coroutine body that passes its four stored values to ChatSessionManager.runRequest, casting the
 * client to DefaultBrowserClient.
 */
package app.agent2

import kotlinx.coroutines.CoroutineScope

class RequestCoroutine(
    @JvmField val task: ChatSessionManager,
    @JvmField val term: Long,
    @JvmField val resource: String,
    @JvmField val value: BrowserClient
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ChatSessionManager.runRequest(task, term, resource, value as DefaultBrowserClient)
    }
}
