package app.watch

import android.util.Log
import app.agent.AgentRuntime
import app.agent2.WatchState
import app.agent2.WatchStateSerializer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** The phone's voice call, under the name the watch's state collector reads it by. */
internal val AgentRuntime.assistant: app.audio.VoiceSession
    get() = (this as app.tasks.AgentRuntime).assistant

/**
 * Hands the watch's conversation to the phone's voice. While it connects the session is the
 * pending one (another watch is turned away, and mute and end act on it) and its state and lines
 * follow the phone's voice ([ReconnectLambda] runs the [WatchStateCombiner]). Once the watch
 * reports /connected (within 30 s) the session is no longer the one starting, so the start
 * watchdog leaves it open, and the call starts in [chat].
 */
internal suspend fun WatchController.startVoice(session: WatchSession, chat: String) {
    synchronized(lock) {
        if (activeSession !== session) return
        pendingSession = session
    }
    U5.D_2.y(scope, null, null, ReconnectLambda(this, session, null), 3)
    session.sendEvent()
    synchronized(lock) {
        if (activeSession === session) activeSession = null
    }
    Log.i("MiriWatch", "watch ${session.node} connected")
    (graph as app.tasks.AgentRuntime).voiceController.startConversation(chat, null, null, false, null, false, false)
}

/**
 * Sends each state of the watch's conversation (phase, status, newest line, mute, countdown) to
 * its watch on /miri/watch/state, as JSON. Once the phone's voice has run and is idle again, the
 * conversation is over and the watch session closes.
 */
internal class WatchStateCombinerSink(
    private val controller: WatchController,
    private val session: WatchSession,
) : FlowCollector<WatchState> {
    private var started = false

    override suspend fun emit(value: WatchState) {
        if (session.closed.get()) return
        @Suppress("UNCHECKED_CAST")
        val json = Json.encodeToString(WatchStateSerializer.INSTANCE as KSerializer<WatchState>, value)
        controller.sendMessage(json.encodeToByteArray(), session.node, "/miri/watch/state")
        if (value.phase != "IDLE") {
            started = true
        } else if (started) {
            session.close()
        }
    }
}
