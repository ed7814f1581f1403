/*
 * Collects the session monitor's tertiary state until cancelled, routing each emission to
 * ActionRunnable with code 5.
 */
package app.agent

import kotlinx.coroutines.CoroutineScope

internal class LaunchOnTertiaryCont(
    private val owner: MainViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = owner.appContainer.sessionMonitor.tertiaryState
        flow.collect(ActionRunnable(owner, 5))
    }
}
