/*
 * Turns items from one of three flows into elapsed-realtime stamps on the session's timers. The
 * stamps record when the user last spoke or finished, when a reply last arrived, and when turns
 * and speech bursts began or ended. The kind given at construction fixes how every item is cast,
 * so each collector must only be attached to its matching flow.
 */
package app.miri

import android.os.SystemClock
import app.agent2.AgentEvent
import app.agent2.OutputAudio
import app.agent2.PlaybackState2 as PlaybackState
import app.agent2.TranscriptDelta
import app.agent2.TranscriptDone
import app.voice.RealtimeChannelEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Stamps [VoiceSession.timers] from one of the session's flows. [kind] picks the flow:
 * 0 for agent events, 1 for realtime channel events, anything else for the input level.
 */
internal class EventTimestampCollector(
    private val session: VoiceSession,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Agent events other than audio output and the two transcript kinds leave the
                // timers untouched.
                val ev = value as AgentEvent; val nowTs = SystemClock.elapsedRealtime()
                if (ev is OutputAudio) {
                    session.timers.lastReplyAt = nowTs
                } else if (ev is TranscriptDelta) {
                    if (ev.role.equals("user", ignoreCase = true)) session.timers.lastUserActivityAt = nowTs else session.timers.lastReplyAt = nowTs
                } else if (ev is TranscriptDone) {
                    // A finished user transcript stamps both activity and done. Role matching
                    // ignores case, and any non-user role counts as reply activity.
                    if (ev.role.equals("user", ignoreCase = true)) { session.timers.lastUserActivityAt = nowTs; session.timers.lastUserDoneAt = nowTs } else session.timers.lastReplyAt = nowTs
                }
            }
            1 -> {
                val ev = value as RealtimeChannelEvent; val nowTs = SystemClock.elapsedRealtime()
                // Turn events only count when the turn belongs to the user; unparsable messages count as nothing.
                val type = runCatching { val jsonObj = Json.parseToJsonElement(ev.json) as JsonObject; val t = (jsonObj["type"] as? JsonPrimitive)?.content; when (t) { "delegation.created", "input_transcript.added", "delegation.context.appended" -> t; "turn.created", "turn.done" -> { val role = (jsonObj["turn"] as? JsonObject)?.get("role") as? JsonPrimitive; if (role?.content == "user") t else null }; else -> null } }.getOrNull()
                // turn.done sets turnEndedAt only when a start is recorded, then clears the start
                // to zero, so a second turn.done without a new turn.created leaves turnEndedAt as
                // it was.
                when (type) {
                    "delegation.created" -> { session.timers.lastUserActivityAt = nowTs; session.timers.lastUserDoneAt = nowTs; session.timers.lastReplyAt = nowTs }
                    "input_transcript.added" -> session.timers.lastUserActivityAt = nowTs
                    "delegation.context.appended" -> session.timers.lastReplyAt = nowTs
                    "turn.created" -> { session.timers.lastUserActivityAt = nowTs; session.timers.turnStartedAt = nowTs }
                    "turn.done" -> { session.timers.lastUserActivityAt = nowTs; session.timers.lastUserDoneAt = nowTs; if (session.timers.turnStartedAt != 0L) session.timers.turnEndedAt = nowTs; session.timers.turnStartedAt = 0L }
                }
            }
            else -> {
                val level = (value as Number).toFloat()
                // A level of exactly 0.6 counts as loud, and loud levels are ignored unless the
                // session phase is LISTENING.
                if (level >= 0.6f && session.graph.voiceSession.state.value.phase == PlaybackState.LISTENING) {
                    val now2 = SystemClock.elapsedRealtime()
                    // A gap of more than a second starts a new burst of speech.
                    if (now2 - session.timers.lastLoudAt > 1000L) session.timers.speechStartedAt = now2
                    // Stamped on every loud sample, so gaps run from the latest one. Samples at
                    // 5000 and 5800 ms keep speechStartedAt at 5000, while one at 7000 ms, 1200 ms
                    // after the last, restarts it.
                    session.timers.lastLoudAt = now2
                }
            }
        }
    }
}
