package app.chat

import app.actions.ToolRouter
import app.core.FileRecordStore

/**
 * Learns app routes: after a task in an app succeeded, [learn] works out the route that did it and
 * the route is filed in [appRoutes] under the app's route key. Nothing is learned while learning is
 * off ([enabled]) or for requests the [filter] refuses.
 */
class LearningRuntime(
    val appRoutes: FileRecordStore,
    val router: ToolRouter,
    private val learn: suspend (Any?) -> Any?,
    private val enabled: () -> Boolean,
    private val filter: (Any?) -> Boolean,
) {
    fun isEnabled(): Boolean = enabled()

    /** Learns from a finished task; answers whether a route was filed. */
    suspend fun learnFrom(app: String, task: String): Boolean {
        if (!enabled() || !filter(task)) {
            return false
        }
        val route = learn(task)?.toString()?.takeIf { it.isNotBlank() } ?: return false
        appRoutes.put(router.routeKey(app) + "/" + task.trim(), route)
        return true
    }

    fun routeFor(app: String, task: String): String? = appRoutes.get(router.routeKey(app) + "/" + task.trim())

    fun routes(): Map<String, String> = appRoutes.snapshot()
}
