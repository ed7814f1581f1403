package app.ui

class SetTrueAfterJob(
    private val stateMachine: K.E0_2,
    private val flag: N.b0_2,
) {
    suspend fun run() {
        stateMachine.b()
        // Set only after b() returns, not if it throws or is cancelled.
        flag.setValue(true)
    }
}
