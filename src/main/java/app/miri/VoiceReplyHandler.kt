package app.miri

import android.os.SystemClock
import android.util.Log
import app.agent.AgentRuntime
import app.agent2.PlaybackState2
import app.agent2.ToolResult
import app.json.StateCollector
import app.text.StringUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/** Speaks the short voice confirmation of a tool run done directly on the phone
 *  ([deliverReply]) and resumes a pending reply that is still recent enough
 *  ([resumePendingReply]). */
internal class VoiceReplyHandler(
    val graph: AgentRuntime,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField val lock = Any()
    @JvmField var threadId: String? = null
    @JvmField var pendingReply: RunRecord? = null
    @JvmField var replyJob: Pair<*, *>? = null

    suspend fun deliverReply(runRecord: RunRecord, threadId: String, toolName: String, result: ToolResult) {
        val summary = if (toolName == "miri_weather") {
            // The forecast card already shows everything; only its allowed keys
            // go into the prompt, and the reply must not read the numbers out.
            "The full forecast is now on the user's screen as a card. Tell the user now, in one " +
                "short natural sentence in their language, the answer to what they asked, from this " +
                "forecast, and that the full forecast is on the screen. Do not read the forecast out " +
                "or list its numbers. Times are the place's local time. " +
                JsonObject(Json.parseToJsonElement(result.text).jsonObject.filterKeys { it in WeatherTool.ALLOWED_KEYS })
        } else {
            // The result's "summary" field if it has one, else the raw result text.
            val compact = runCatching { StateCollector.stringField("summary", Json.parseToJsonElement(result.text).jsonObject) }
                .getOrNull()?.takeIf { it.isNotBlank() } ?: result.text
            "Done directly on the phone: ${StringUtils.truncate(200, compact)}. Tell the user now, in one short natural sentence in their language, what happened for them; leave out internal details."
        }
        // all() stops at the first chunk that speak() refuses, so spoke is false if any chunk
        // failed; later chunks are then never queued.
        val spoke = StateCollector.speechChunks(runRecord.runId, summary).all { graph.voiceSession.speak(runRecord.thread, it) }
        Log.i("MiriVoiceReply", "MiriTiming reply tool=$toolName spoke=$spoke ms=${SystemClock.elapsedRealtime() - runRecord.startedAt}")
        // Nothing was spoken, so no resume watcher is set up.
        if (!spoke) return
        // Gives the speech up to a second to start.
        withTimeoutOrNull(1000L) {
            // On timeout this yields null and the method goes on anyway, so a reply that never
            // starts speaking still gets the resume watcher.
            graph.voiceSession.state.first { it.phase == PlaybackState2.SPEAKING && it.threadId == threadId }
        }
        scope.launch {
            // If speaking never began on this thread, this matches the current state at once and
            // the resume runs immediately.
            graph.voiceSession.state.first { it.phase != PlaybackState2.SPEAKING || it.threadId != threadId }
            resumePendingReply(runRecord.threadName, "turn ended/post-speech")
        }
        Log.i("MiriVoiceReply", "MiriTiming reply settled ms=${SystemClock.elapsedRealtime() - runRecord.startedAt}")
    }

    /**
     * A null session matches any pending reply, but a record whose own session is null is never
     * resumed.
     */
    fun resumePendingReply(session: String?, reason: String) {
        // Only a pending reply for this session (or any, if null) that is under a minute old.
        val runRecord = synchronized(lock) { pendingReply }?.takeIf {
            (session == null || it.threadName == session) && it.threadName != null &&
                SystemClock.elapsedRealtime() - it.startedAt < 60_000L
        } ?: return
        // The check and set happen under the record's own lock, so of two concurrent callers only
        // one sees done as false and delivers the error.
        val alreadyHandled = synchronized(runRecord) {
            val wasHandled = runRecord.handled
            runRecord.handled = true
            wasHandled
        }
        if (alreadyHandled) return
        scope.launch {
            deliverError(runRecord, "Delivering the voice reply", "Native voice delivery ended unexpectedly: $reason")
        }
    }

    companion object {
        @JvmField val TRACKED_EVENTS = setOf("delegation.created", "delegation.context.appended", "turn.created", "turn.done")
    }
}
