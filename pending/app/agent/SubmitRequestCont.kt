/*
 * Submits the request only when no blocking error is found; otherwise it restores the input text,
 * reports the error for a busy thread, and rethrows it.
 */
package app.agent

import kotlinx.coroutines.flow.update

internal class SubmitRequestCont(
    private val owner: MainViewModel,
    private val name: String,
    private val items: List<app.ui.WorkspaceFileItem>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val error = owner.findBlockingError()
        if (error == null) {
            owner.submitRequest(name, items)
            return
        }
        // Puts the unsent name back into the input field before failing.
        owner.uiState.update { it.copy(inputText = name) }
        val runtime = owner.appContainer
        val current = runtime.voiceSession.state.value
        val threadId = current.threadId
        // The error is only reported while the current thread is busy.
        if (threadId != null && current.isBusy()) {
            runtime.errorReporter.report(threadId, error.detail)
        }
        // The error is thrown on every failure path, whether it was reported or not.
        throw error
    }
}
