package app.codex.session

import kotlinx.coroutines.Job

// Waits for the runtime's pending job, if there is one.
class JobJoiner(
    private val owner: AgentRuntime,
) {
    // Returns null right away when no job is pending.
    suspend fun join(): Unit? {
        val job: Job = owner.pendingJob ?: return null
        // join returns once the job completes, whether it succeeded, failed or was cancelled.
        job.join()
        return Unit
    }
}
