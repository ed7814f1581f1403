package app.watch

import kotlinx.coroutines.CoroutineScope

/**
 * Waits until the job of the watch session has finished.
 */
internal class SettingsLoader(
    private val session: WatchSession,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns once the job completes or is cancelled; a failure of the job is not rethrown
        // here.
        session.scope.join()
    }
}
