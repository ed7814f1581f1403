/*
 * Suspends until the request queue state emits false, then returns that value.
 */
package app.agent

import kotlinx.coroutines.flow.first

class AwaitFlowJob(
    private val holder: app.agent.AgentRuntime,
) {
    suspend fun run() = holder.requestQueue.state.first { !it }
}
