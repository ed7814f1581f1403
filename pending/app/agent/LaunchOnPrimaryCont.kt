/*
 * Does the same as the main collector, but for primary events, using ActionRunnable code 3.
 */
package app.agent

import kotlinx.coroutines.CoroutineScope

internal class LaunchOnPrimaryCont(
    private val owner: MainViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.appContainer.primaryEvents.collect(ActionRunnable(owner, 3))
    }
}
