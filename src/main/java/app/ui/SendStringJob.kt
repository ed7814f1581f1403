/*
 * Sends the pending info message through the sender as a K.H3_2 and then dismisses it. With no
 * message it does nothing.
 */
package app.ui

class SendStringJob(
    private val owner: AgentUiState,
    private val sender: K.J3_2,
    private val holder: AgentUiActions,
) : suspend (Any?) -> Unit {
    constructor(owner: AgentUiState, sender: K.J3_2, holder: AgentUiActions, completion: kotlin.coroutines.Continuation<*>?) : this(owner, sender, holder)

    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        val text = owner.infoMessage ?: return
        sender.a(K.H3_2(1, text, null, false))
        // Dismissal follows the send, so it is skipped if sending throws.
        holder.onDismissInfo()
    }
}
