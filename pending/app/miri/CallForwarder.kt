package app.miri

/**
 * Wraps relayTaskResult for a single task so it can be launched as a suspending call.
 */
internal class CallForwarder(
    private val owner: VoiceTaskCoordinator,
    private val spoken: String,
    private val title: String,
    private val taskId: String,
) {
    suspend operator fun invoke() {
        owner.relayTaskResult(spoken, title, taskId)
    }
}
