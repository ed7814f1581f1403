/*
 * Relays one task result to its coordinator, either when called directly or when launched as a
 * coroutine body that ignores its scope.
 */
package app.miri

import kotlinx.coroutines.CoroutineScope

internal class CallForwarder(
    private val owner: VoiceTaskCoordinator,
    private val spoken: String,
    private val title: String,
    private val taskId: String,
) : suspend (CoroutineScope) -> Unit {
    /** Launched as a coroutine body: runs [invoke]. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        owner.relayTaskResult(spoken, title, taskId)
    }
}
