/*
 * Resets the session to a clean state, but only when no reset retry drain is running, voice is not
 * degraded and no runs are queued. It marks the UI as resetting and pauses dispatch. It then stops
 * billing and the conversation, reloads the backend, auth, preferences and shortcuts, and empties
 * the visible run state.
 */
package app.tasks

import app.shortcuts.AppShortcuts
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull
import app.agent.MainViewModel

internal suspend fun MainViewModel.resetState() {
    val drain = container.runCoordinator.retryDrainFlow.value
    // A failed check throws IllegalStateException with the localized reason before anything is
    // changed.
    check(!(drain.isResetDraining || container.voiceController.connection.value.isDegraded)) {
        getLocalizedString(R.string.reset_retry_drain_running)
    }
    check(container.runDispatcher.queue.value.isEmpty()) {
        getLocalizedString(R.string.reset_queued_runs_blocked)
    }
    uiState.update { it.copy(isResetting = true, error = null) }

    // The finally block always resumes dispatch and clears isResetting, even if a step throws.
    container.runDispatcher.pause()
    try {
        billingJob?.cancelAndJoin()

        if (container.backend.listening.value.mode == ListeningMode.LOCAL) {
            container.conversation.stopTurn()
        }
        container.conversation.reset()
        pendingStates.clear()
        if (uiState.value.managedServerAvailable) {
            // If the managed reload takes longer than five seconds it is abandoned and the reset
            // goes on.
            withTimeoutOrNull(5000L) { reloadManagedBackendState() }
        }
        container.authManager.refresh()
        container.settingsRepository.resetPreferences()
        AppShortcuts.refresh(getApplication())
        container.backend.stop()
        uiState.update {
            it.copy(
                messages = emptyList(),
                pendingApproval = null,
                activeRunId = null,
                toolEvents = emptyList(),
                attachments = emptyList(),
                isRunning = false,
                isSending = false,
            )
        }
    } finally {
        container.runDispatcher.resume()
        uiState.update { it.copy(isResetting = false) }
    }
}
