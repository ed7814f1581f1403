package app.ui

/**
 * Same call as the closed-drawer branch of ConditionalOpenJob.
 */
class AwaitStateJob(
    private val stateMachine: K.E0_2,
) : suspend (Any?) -> Unit {
    /** The form LaunchAction hands to launch: the block with its (unused) completion. */
    constructor(stateMachine: K.E0_2, completion: kotlin.coroutines.Continuation<*>?) : this(stateMachine)

    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        stateMachine.b()
    }
}
