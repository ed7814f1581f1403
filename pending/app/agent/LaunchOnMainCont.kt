/*
 * Collects main events until the flow ends or is cancelled, passing each one to ActionRunnable
 * with code 2.
 */
package app.agent

import kotlinx.coroutines.CoroutineScope

internal class LaunchOnMainCont(
    private val owner: MainViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.appContainer.mainEvents.collect(ActionRunnable(owner, 2))
    }
}
