package app.ui

/**
 * Same call as the closed-drawer branch of ConditionalOpenJob.
 */
class AwaitStateJob(
    private val stateMachine: K.E0_2,
) {
    suspend fun run() {
        stateMachine.b()
    }
}
