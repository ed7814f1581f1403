/*
 * Resyncs only when a user is signed in and the RPC connection is up, after calling awaitQuiet
 * with 3000.
 */
package app.tasks

internal class ConnectionCheckJob(
    private val component: AgentRuntime,
) {
    suspend operator fun invoke() {
        if (component.auth.user.value == null || !component.rpc.connectionState.value.connected) return
        component.sync.awaitQuiet(3_000)
        component.sync.resync()
    }
}
