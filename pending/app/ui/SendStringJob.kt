package app.ui

class SendStringJob(
    private val owner: AgentUiState,
    private val sender: K.J3_2,
    private val holder: AgentUiActions,
) {
    suspend fun run() {
        val text = owner.infoMessage ?: return
        sender.a(K.H3_2(1, text, null, false))
        // Reached only after a non-null setup message was sent.
        holder.onDismissInfo()
    }
}
