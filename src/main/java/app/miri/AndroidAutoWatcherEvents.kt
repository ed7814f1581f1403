package app.miri

import android.os.SystemClock
import app.agent2.AgentEvent2
import app.agent2.MessageCompleted
import app.agent2.ToolCall
import app.agent2.TurnFinished
import app.agent2.TurnStarted

/**
 * Hands one agent event to the voice turn's [tracker] while the voice conversation on [threadId]
 * waits to close. Events of other threads, and events that are not agent events, are dropped. The
 * tracker is updated under its own monitor, the one the closing loop decides under.
 */
internal fun AndroidAutoWatcher.onDispatchEvent(threadId: String, tracker: TurnTracker, event: Any?) {
    if (!isTurnEventOf(event, threadId)) return
    synchronized(tracker) { tracker.onEvent(event as AgentEvent2, SystemClock.elapsedRealtime()) }
}

/** Whether [event] is an agent event a voice turn tracks, on [threadId] or on no thread. */
fun isTurnEventOf(event: Any?, threadId: String): Boolean {
    if (event !is AgentEvent2) return false
    val eventThread = when (event) {
        is TurnStarted -> event.threadId
        is ToolCall -> event.threadId
        is MessageCompleted -> event.threadId
        is TurnFinished -> event.threadId
        else -> return false
    }
    return eventThread == null || eventThread == threadId
}
