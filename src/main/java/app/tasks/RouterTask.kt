package app.tasks

import kotlin.coroutines.Continuation

/**
 * Runs before the assistant acts in another app: it asks the runtime to dismiss the assistant's own
 * screen, so that the other app is in front. Answers whether a dismissal was requested.
 */
class RouterTask(
    private val runtime: app.agent.AgentRuntime,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(target: Any?): Any? = runtime.dismissForegroundActivity()
}
