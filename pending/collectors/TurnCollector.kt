package collectors

import android.os.SystemClock
import app.agent2.AgentEvent2
import app.agent2.MessageCompleted
import app.agent2.ToolCall
import app.agent2.TurnFinished
import app.agent2.TurnStarted
import app.voice.SpeechLauncher
import app.voice.VoiceTurnTracker
import kotlinx.coroutines.flow.FlowCollector

/**
 * Feeds the agent events of the voice conversation's thread [threadId] to its [tracker], under the
 * tracker's monitor (the one the closing loop decides under). Other threads' events and values
 * that are not agent events are dropped. [kind] is the collector's variant; 1 is the voice turn.
 */
class TurnCollector(
    private val service: SpeechLauncher,
    private val threadId: String,
    private val tracker: VoiceTurnTracker,
    private val kind: Int,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value !is AgentEvent2) return
        val eventThread = when (value) {
            is TurnStarted -> value.threadId
            is ToolCall -> value.threadId
            is MessageCompleted -> value.threadId
            is TurnFinished -> value.threadId
            else -> return
        }
        if (eventThread != null && eventThread != threadId) return
        synchronized(tracker) { tracker.onEvent(value, SystemClock.elapsedRealtime()) }
    }
}
