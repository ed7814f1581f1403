/*
 * Prepares a chat for an incoming request and optionally submits a query. It waits for any active
 * job, then returns early if the UI is already ready or the voice session is busy. Otherwise it
 * picks or creates a session, shows a loading message, starts the chat and submits the query. The
 * finally block clears the loading message on every exit path, including early returns and
 * exceptions.
 */
package app.agent

import app.voice.TimingLogger
import app.ui.AppStateUtils
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class LoadChatJob(
    private val viewModel: MainViewModel,
    private val text: String?,
    private val query: String?,
) {
    suspend fun run() {        try {
            viewModel.waitForActiveJob()
            TimingLogger.instance.mark("setup")
            if (AppStateUtils.isReady(viewModel.uiState.value)) {
                return
            }
            // Suspends until a session id is selected, so later steps always have a current
            // session.
            val currentSessionId = viewModel.selectedSessionId.filterNotNull().first()
            val container = viewModel.appContainer
            if (container.voiceSession.state.value.isBusy()) {
                return
            }
            // Select the requested session if it exists; otherwise start a new one when the current session already has messages.
            if (text != null && container.sessionStore.findSession(text) != null) {
                viewModel.selectedSessionId.value = text
            } else if (!container.runCoordinator.runState.value.isBusy()) {
                // An empty current session is reused rather than replaced.
                if (container.sessionStore.observeMessages(currentSessionId).first().isNotEmpty()) {
                    viewModel.selectedSessionId.value = container.sessionStore.createSession().id
                }
            }
            viewModel.uiState.update { it.copy(loadingMessage = viewModel.getLocalizedString(2131756032)) }
            TimingLogger.instance.mark("chat")
            viewModel.startChatSession()
            // With no query, the job ends after starting the chat.
            val message = query ?: return
            container.queryRunner.submit(message)
        } finally {
            viewModel.uiState.update { it.copy(loadingMessage = null) }
        }
    }
}
