/*
 * Collects the session monitor's secondary state until cancelled, routing each emission to
 * ActionRunnable with code 4.
 */
package app.agent

import kotlinx.coroutines.CoroutineScope

internal class LaunchOnSecondaryCont(
    private val owner: MainViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = owner.appContainer.sessionMonitor.secondaryState
        flow.collect(ActionRunnable(owner, 4))
    }
}
