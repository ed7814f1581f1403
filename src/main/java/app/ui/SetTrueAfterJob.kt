package app.ui

class SetTrueAfterJob(
    private val stateMachine: K.E0_2,
    private val flag: N.b0_2,
) : suspend (Any?) -> Unit {
    /** The form ActionRunnable hands to launch: the block with its (unused) completion. */
    constructor(stateMachine: K.E0_2, flag: N.b0_2, completion: kotlin.coroutines.Continuation<*>?) : this(stateMachine, flag)

    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        stateMachine.b()
        // Set only after b() returns, not if it throws or is cancelled.
        flag.setValue(true)
    }
}
