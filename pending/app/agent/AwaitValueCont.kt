/*
 * Reads the runtime status provider's current value once and returns it, ignoring the scope.
 */
package app.agent

import kotlinx.coroutines.CoroutineScope

internal class AwaitValueCont(
    private val owner: WatchRepository,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        owner.runtime.statusProvider.value
}
