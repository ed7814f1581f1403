/*
 * Submits a request for the selected session and waits for the send to finish. It can start the
 * foreground AgentService first. It then stamps the session's phase with the active profile name.
 * sessionId is checked against session.generation on both sides of the send. A mismatch before it
 * aborts with CancellationException, and a mismatch after it returns quietly.
 */
package app.tasks

import android.app.Application
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import dev.dalmedor.app.AgentService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.agent.MainViewModel

internal class ForegroundSyncJob2(
    private val sessionId: Long,
    private val session: MainViewModel,
) {
    suspend operator fun invoke(receiver: String) {
        val requestId = receiver
        if (sessionId != session.generation) throw CancellationException()
        val activeId = session.uiState.value.selectedSession?.id
        // The service starts only when a session is selected and keepServiceRunning is set.
        if (activeId != null && session.component.keepServiceRunning.value) {
            val application = session.getApplication<Application>()
            ContextCompat.startForegroundService(
                application,
                Intent(application, AgentService::class.java),
            )
        }
        session.startVoiceOrText(
            activeId = activeId,
            requestId = requestId,
            optimistic = true,
            keepMessageOnFailure = true,
        )
        // Generation is checked again after joining because it may have changed while this
        // coroutine was suspended.
        session.sendJob?.join()
        if (sessionId != session.generation) return
        val loop = session.component
        if (!loop.agent.status.value.isReady() || !loop.agent.listening.value) return
        // Falls back to selectedId when there is no active profile name; if both are null, the
        // phase is set to null.
        val activeName = loop.profiles.activeName.value ?: session.selectedId.value
        session.uiState.update { it.copy(selectedSession = it.selectedSession?.copy(phase = activeName)) }
        // The intro shows only when no session was selected at entry, and it runs in
        // viewModelScope rather than in this call.
        if (activeId == null && activeName != null) {
            session.viewModelScope.launch { session.showLocalIntro(activeName) }
        }
    }
}
