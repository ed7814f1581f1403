package app.miri

import app.voice.WakeMode

import android.app.NotificationManager
import android.util.Log
import dev.dalmedor.app.miri.MiriWakeWordService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * The wake-word service's main loop. From the combined listen state (drive active, pause reason,
 * locked setting), the assistant's busy flag and whether the phone is unlocked it decides why
 * listening is paused, refreshes the foreground notification when that changes, and starts or
 * stops the keyword recognition. While locked it listens only in drive mode or with the "locked"
 * setting in ALWAYS mode. With the screen off in ALWAYS mode it turns the detector's quiet gate on.
 */
class ListeningLoop(
    private val service: MiriWakeWordService,
    private val listenState: Flow<*>,
    private val assistantBusy: Flow<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        combine(listenState, assistantBusy, service.interactiveState) { state, busy, unlocked ->
            val (driveActive, pause, locked) = (state as t5.p_2).let { Triple(it.a, it.b, it.c) }
            Decision(
                driveActive = driveActive == true,
                pause = if (pause == null && busy) AgentTask.ASSISTANT else pause as AgentTask?,
                listensWhileLocked = driveActive == true ||
                    (locked == true && service.settings.mode == WakeMode.ALWAYS),
                unlocked = unlocked,
                inConversation = busy,
            )
        }.distinctUntilChanged().collect { decision -> apply(scope, decision) }
    }

    private fun apply(
        scope: CoroutineScope,
        decision: Decision,
    ) {
        if (decision.pause != service.pauseSource) {
            Log.i("MiriWakeWord", "Hey Miri " + (decision.pause?.let { "paused: $it" } ?: "listening"))
        }
        service.pauseSource = decision.pause
        service.getSystemService(NotificationManager::class.java)?.notify(
            WAKE_WORD_FOREGROUND_ID,
            service.buildNotification(decision.driveActive, decision.pause, decision.listensWhileLocked),
        )
        quietGate(!decision.inConversation && !decision.unlocked && !decision.driveActive && service.settings.mode == WakeMode.ALWAYS)
        val listen = decision.pause == null && (decision.unlocked || decision.listensWhileLocked)
        MiriWakeWordService.activeState.value = listen
        if (!listen) {
            service.stopRecognition()
        } else if (service.recognitionJob?.isActive != true) {
            MiriWakeWordService.runningState.value = true
            service.recognitionJob = scope.launch { wakeWordSupervisor(service) }
        }
    }

    /**
     * Listens more strictly while the screen is off in ALWAYS mode, outside drive mode and a
     * conversation: the detector's noise gate filters the microphone. Acts only on a change; turning
     * it on starts the gate's counts afresh, turning it off logs what the stretch heard.
     */
    private fun quietGate(quiet: Boolean) {
        val detector = service.detector
        if (detector.running == quiet) return
        detector.running = quiet
        Log.i("MiriWakeWord", "Hey Miri quiet gate " + if (quiet) "on: screen off" else "off")
        val gate = detector.keywordState
        if (quiet) {
            gate.gateOpen = false
            gate.aboveCount = 0
            gate.holdCountdown = 0
            gate.bufferedCount = 0
            gate.writeIndex = 0
            gate.historyCount = 0
            gate.historyIndex = 0
        }
        synchronized(detector.lock) {
            detector.session?.pending = if (quiet) gate else null
        }
        if (!quiet && gate.totalChunks * 10 / 1000 > 0L) {
            Log.i("MiriWakeWord", gate.takeStats())
        }
    }

    private data class Decision(
        val driveActive: Boolean,
        val pause: AgentTask?,
        val listensWhileLocked: Boolean,
        val unlocked: Boolean,
        val inConversation: Boolean,
    )

    private companion object {
        const val WAKE_WORD_FOREGROUND_ID = 102
    }
}
