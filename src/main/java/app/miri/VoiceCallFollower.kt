package app.miri

import app.agent2.PlaybackState2
import app.agent2.TranscriptDone
import app.agent2.VoiceState
import app.talvalix.text.ConnectionPhase
import app.talvalix.text.ConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Joins the live voice call (the container's voiceController) to the voice parts that read the
 * voice-session binding: the call's phase and thread show in the binding, the binding's stop ends
 * the call and its mute mutes the call's microphone, and while a call is open its [VoiceSession]
 * ticks once a second with its timers stamped from the call's transcript and channel events, so a
 * quiet call ends itself after its countdown; the call's transcript lines also reach the voice judge
 * (ScheduleCheck), which closes a conversation that Miri's last line ends, and the user's lines the voice hand-over.
 */
class VoiceCallFollower(private val graph: app.tasks.AgentRuntime) {
    private val scope: CoroutineScope = (graph as app.agent.AgentRuntime).scope

    /** The tick loop and collectors of the open call; null while no call is open. */
    private var callJob: Job? = null

    /** Whether the binding shows a call of this follower, so an idle call clears only what it set. */
    private var following = false

    /** The voice judge over the container's closer and hand-over (AppStateLambda 6), built at start. */
    private lateinit var judge: VoiceJudge

    fun start() {
        val call = graph.voiceController
        graph.voiceSession.ender = { _ -> call.requestEnd(false) }
        graph.voiceSession.muter = { muted -> call.setMuted(muted) }
        (graph.lazyWakeWord.value as VoiceHandOver).start()
        judge = app.agent.AppStateLambda(graph, 6).invoke() as VoiceJudge
        @Suppress("UNCHECKED_CAST")
        val states = call.state as StateFlow<ConnectionState>
        scope.launch { states.collect { follow(it) } }
    }

    private fun follow(state: ConnectionState) {
        if (state.isActive()) {
            // A call started outside a chat still counts as a thread of its own (""), so it closes alike.
            graph.voiceSession.stateFlow.value = VoiceState(phaseOf(state.phase), messageOf(state.phase), state.sessionId ?: "")
            following = true
            if (callJob == null) callJob = scope.launch { runCall() }
        } else {
            if (following) graph.voiceSession.stateFlow.value = VoiceState(PlaybackState2.IDLE, "Ready", 3)
            following = false
            callJob?.cancel()
            callJob = null
        }
    }

    private suspend fun runCall() = coroutineScope {
        val session = graph.finalSentenceOverlay
        launch { session.collectEvents() }
        launch { session.collectTranscript() }
        launch { ScheduleCheck(judge)() }
        // What the user says goes to the voice hand-over, which may start it as a turn (heard speech, no typed input).
        launch {
            graph.voiceController.transcriptEvents.collect { event ->
                if (event is TranscriptDone && event.role == "user") graph.chatSession.speechRequests.emit(SpeechRequest("", event.text))
            }
        }
        VoiceTickLoop(session).run(this)
    }

    private companion object {
        fun phaseOf(phase: ConnectionPhase): PlaybackState2 = when (phase) {
            ConnectionPhase.IDLE -> PlaybackState2.IDLE
            ConnectionPhase.STARTING -> PlaybackState2.STARTING
            ConnectionPhase.LISTENING -> PlaybackState2.LISTENING
            ConnectionPhase.SPEAKING -> PlaybackState2.SPEAKING
            ConnectionPhase.PAUSED -> PlaybackState2.PAUSED
            ConnectionPhase.STOPPING -> PlaybackState2.STOPPING
        }

        fun messageOf(phase: ConnectionPhase): String = when (phase) {
            ConnectionPhase.IDLE -> "Ready"
            ConnectionPhase.STARTING -> "Starting"
            ConnectionPhase.LISTENING -> "Listening"
            ConnectionPhase.SPEAKING -> "Speaking"
            ConnectionPhase.PAUSED -> "Paused"
            ConnectionPhase.STOPPING -> "Stopping"
        }
    }
}
