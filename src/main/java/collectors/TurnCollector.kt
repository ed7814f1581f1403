package collectors

import android.os.SystemClock
import app.agent2.AgentEvent2
import app.miri.isTurnEventOf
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
        if (!isTurnEventOf(value, threadId)) return
        synchronized(tracker) { tracker.onEvent(value as AgentEvent2, SystemClock.elapsedRealtime()) }
    }
}
