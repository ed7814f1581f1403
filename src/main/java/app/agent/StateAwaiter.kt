package app.agent

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * Launched in the main view model's scope right after it started refreshing the environment
 * status. Plain shape: its one caller shows only that it runs there; what it waits for is unknown.
 */
class StateAwaiter(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
