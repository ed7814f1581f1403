/*
 * Resets the chat to an empty state. It refuses, by throwing an IllegalStateException with a
 * localized message, while a run or voice session is busy or turns are queued. These checks come
 * before any state change, so nothing needs undoing when they fail. It then flags the reset and
 * pauses runtime status. Next it stops streaming, the local runtime, voice and speech. It clears
 * history, pending requests, notifications, temp files and the visible UI state. The finally block
 * resumes status and clears the flag even if a step throws.
 */
package app.agent

import android.app.Application
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull
import util.CacheUtils

class ResetChatJob(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {        val runCoordinator = viewModel.appContainer.runCoordinator
        val voiceSession = viewModel.appContainer.voiceSession
        if (runCoordinator.runState.value.isBusy() || voiceSession.state.value.isBusy()) {
            error(viewModel.getLocalizedString(2131756078))
        }
        if (viewModel.appContainer.runtimeStatus.queuedTurns.value.isNotEmpty()) {
            error(viewModel.getLocalizedString(2131755994))
        }
        viewModel.uiState.update { it.copy(isResettingChat = true, errorMessage = null) }
        // Paired with resume in the finally block, so status is never left paused.
        viewModel.appContainer.runtimeStatus.pause()
        try {
            // Waits for the stream job to finish, so none of its UI updates can land after the
            // state is cleared below.
            viewModel.streamJob?.cancelAndJoin()
            val container = viewModel.appContainer
            if (container.backendSettings.connection.value.mode == BackendMode.LOCAL) {
                container.localRuntime.stop()
            }
            container.localRuntime.clearHistory()
            viewModel.pendingRequests.clear()
            if (viewModel.uiState.value.isVoiceActive) {
                // Give the voice session at most five seconds to shut down.
                withTimeoutOrNull(5000L) { viewModel.awaitVoiceStopped() }
            }
            container.speechOutput.stop()
            container.notificationCenter.cancelAll()
            CacheUtils.clearTempFiles(viewModel.getApplication<Application>())
            container.backendSettings.refresh()
            // errorMessage was already cleared when the reset began; isResettingChat is cleared in
            // finally.
            viewModel.uiState.update {
                it.copy(
                    messages = emptyList(),
                    streamingMessage = null,
                    attachments = emptyList(),
                    toolEvents = emptyList(),
                    pendingApproval = null,
                    isStreaming = false,
                    isThinking = false,
                )
            }
        } finally {
            viewModel.appContainer.runtimeStatus.resume()
            viewModel.uiState.update { it.copy(isResettingChat = false) }
        }
    }
}
