package app.agent3

import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the task's page load completes and returns its value.
 */
internal class LoadCoroutine(
    private val owner: AgentTask,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Whatever awaitLoad yields, including null, is returned unchanged.
        return owner.loadState.awaitLoad()
    }
}
