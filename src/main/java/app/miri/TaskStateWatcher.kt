/*
 * Collects the run coordinator's state. Whenever a run with a thread id reports IDLE or FAILED, it
 * passes the trimmed final message to announceTaskEnded as "complete" or "error". RUNNING and
 * STOPPING are ignored.
 */
package app.miri

import app.agent2.RunStatus

internal class TaskStateWatcher(
    private val controller: VoiceTaskCoordinator,
) {
    suspend fun run() {
        controller.graph.runCoordinator.state.collect { state ->
            val routine = when (state.status) {
                RunStatus.IDLE -> "complete"
                RunStatus.FAILED -> "error"
                RunStatus.RUNNING, RunStatus.STOPPING -> null
            }
            val thread = state.threadId ?: return@collect
            if (routine != null) controller.announceTaskEnded(thread, state.finalMessage.trim(), routine)
        }
    }
}
