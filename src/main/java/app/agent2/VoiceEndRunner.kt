/*
 * Ends a voice session in a fixed order: stop the realtime controls, run mode cleanup alongside
 * turn finalization, wait for in-flight tools, then reset the shared voice state and report the
 * end.
 */
package app.agent2

import app.overlay.OverlayController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

suspend fun ChatSessionManager.runVoiceEnd(scope: CoroutineScope, session: VoiceRuntimeSession) {
    val controls = session.realtimeControls
    controls.forEach { control ->
        runCatching {
            // Each control gets at most two seconds, and a timeout or failure is swallowed, so the
            // remaining controls are still cancelled.
            withTimeout(2_000L) {
                control.cancelAndJoin()
            }
        }
    }
    val voiceCleanupJob = scope.launch { applyVoiceModeChange() }
    // Finalization runs alongside cleanup but is awaited only after the in-flight tools settle.
    val turnFinalizerJob = scope.async { finalizeVoiceTurn(session) }
    voiceCleanupJob.join()
    session.toolsInFlight.forEach { tool ->
        runCatching {
            withTimeout(2_000L) {
                tool.join()
            }
        }
    }
    turnFinalizerJob.await()
    synchronized(voiceLock) {
        // Only reset the shared voice state if no newer voice session has started meanwhile.
        if (voiceGeneration.get() == session.generation) {
            activeVoiceSession = null
            voiceSocket = null
            voiceTranscript.clear()
            pendingVoiceTurn = null
            voiceState.value = VoiceUiState(conversationId = session.conversationId, statusText = "Voice ended")
        }
    }
    runCatching {
        val status = AgentStatus(AgentPhase.DONE, "Voice ended")
        // A failed cast is caught here, so an overlay that is not an OverlayController simply gets
        // no status.
        val controller = overlay as OverlayController
        controller.post { controller.showStatus(status) }
    }
    voiceActive.value = false
}
