/*
 * Collects the quaternary state from a state monitor fetched on each call, routing every value to
 * ActionRunnable code 6.
 */
package app.agent

import kotlinx.coroutines.CoroutineScope

internal class LaunchOnQuaternaryCont(
    private val owner: MainViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = owner.appContainer.stateMonitor().quaternaryState
        flow.collect(ActionRunnable(owner, 6))
    }
}
