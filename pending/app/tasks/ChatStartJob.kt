/*
 * Runs the chat start for an AgentViewModel: wait for initialization, pick or create the selected
 * session, show a chat loading message, run the remote sync and optionally submit the query to the
 * scheduler. Whichever path steps takes, run then clears the loading message, updates the briefing
 * media status unless offline, and rethrows any failure.
 */
package app.tasks

import app.audio.VoiceTiming
import app.talvalix.text.AgentStateException
import app.ui.ActionCards
import app.voice.BriefingMediaService
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import app.agent.MainViewModel

/**
 * Prepares the chat session, then clears the loading state and reports the outcome.
 */
internal class ChatStartJob(
    private val viewModel: MainViewModel,
    private val sessionId: String?,
    private val retryEnabled: Boolean,
    private val forceRefresh: Boolean,
    private val query: String?,
) {
    /**
     * Both catch branches rethrow after reporting, so callers still see the failure; an
     * AgentStateException passes its own message as the status, while any other throwable passes
     * null.
     */
    suspend fun run() {
        try {
            steps()
        } catch (error: AgentStateException) {
            reportError(error.message)
            throw error
        } catch (error: Throwable) {
            reportError(null)
            throw error
        }
        reportSuccess()
    }

    /**
     * Each early return counts as success, because run still calls reportSuccess, which clears the
     * loading message.
     */
    private suspend fun steps() {
        viewModel.awaitInitialization()
        VoiceTiming.mark("setup")
        if (ActionCards.isFinished(viewModel.uiStateFlow.value)) return
        // Suspends until selectedId holds a non-null value, so the session checks below always
        // have an id to look up.
        val selected = viewModel.selectedId.filterNotNull().first()
        if (viewModel.container.connectivity.state.value.isOffline()) return
        // Reuse the requested session if it exists; otherwise start a new one when the current one has messages.
        if (sessionId != null && viewModel.container.sessionStore.findSession(sessionId) != null) {
            viewModel.selectedId.value = sessionId
        } else if (!viewModel.container.settings().current.value.isIncognito() &&
            viewModel.container.sessionStore.observeMessages(selected).first().isNotEmpty()
        ) {
            viewModel.selectedId.value = viewModel.container.sessionStore.createSession().id
        }
        viewModel.uiStateFlow.update {
            it.copy(loadingMessage = viewModel.getLocalizedString(R.string.loading_message_chat))
        }
        VoiceTiming.mark("chat")
        viewModel.runRemoteSync(retryEnabled, forceRefresh)
        // With retry enabled, the second argument comes from getPollTimeoutMs and the last is 2;
        // otherwise they are a fixed 2500 ms and 3.
        query?.let { queryValue ->
            if (retryEnabled) {
                viewModel.container.scheduler().submit(queryValue, viewModel.getPollTimeoutMs(), 2)
            } else {
                viewModel.container.scheduler().submit(queryValue, 2500L, 3)
            }
        }
    }

    private suspend fun reportError(message: String?) {
        clearTransientState()
        // When offline, both the notice hiding and the status update are skipped, but the loading
        // message has already been cleared.
        val announce = !viewModel.container.connectivity.state.value.isOffline()
        if (announce) {
            if (viewModel.uiStateFlow.value.notice?.pending == true) {
                viewModel.uiStateFlow.update { it.copy(noticeVisible = false) }
            }
            // The elvis operator binds last: a non-null message is used as it is; otherwise the
            // search loading string is used only when ActionCards reports the UI state finished,
            // and null is used if not.
            BriefingMediaService.setStatus(
                message ?: viewModel.getLocalizedString(R.string.loading_message_search)
                    .takeIf { ActionCards.isFinished(viewModel.uiStateFlow.value) }
            )
        }
    }

    private suspend fun reportSuccess() {
        clearTransientState()
        val announce = !viewModel.container.connectivity.state.value.isOffline()
        if (announce) {
            if (viewModel.uiStateFlow.value.notice?.pending == true) {
                viewModel.uiStateFlow.update { it.copy(noticeVisible = false) }
            }
            BriefingMediaService.setStatus(
                viewModel.getLocalizedString(R.string.loading_message_search)
                    .takeIf { ActionCards.isFinished(viewModel.uiStateFlow.value) }
            )
        }
    }

    private fun clearTransientState() {
        viewModel.uiStateFlow.update { it.copy(loadingMessage = null) }
    }
}
