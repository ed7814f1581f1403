/*
 * Turns three kinds of streamed input into activity times on the owning session: kind 0 takes chat
 * events, kind 1 takes raw realtime JSON messages, and any other kind takes numeric voice levels.
 * Each value is stamped with the monotonic elapsed-realtime clock and written into
 * owner.timestamps, which all collectors share, so user, server, turn and voice times live in one
 * place. The emitted value must match the kind, because each branch casts it and a mismatch
 * throws.
 */
package app.voice

import android.os.SystemClock
import app.talvalix.text.ChatEvent
import app.talvalix.text.ChatEventStarted
import app.talvalix.text.ChatEventTranscript
import app.talvalix.text.ChatEventUserText
import app.talvalix.text.ConnectionPhase
import app.audio.RealtimeChannelEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ActivityTimestampCollector(
    private val owner: RecordingSession,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(v: Any?) {
        when (kind) {
            0 -> {
                // User-text and transcript events whose role is anything but user (ignoring case)
                // count as server activity.
                val event = v as ChatEvent
                val now = SystemClock.elapsedRealtime()
                when (event) {
                    is ChatEventStarted -> owner.timestamps.lastServerActivityAt = now
                    is ChatEventUserText -> if (event.role.equals("user", ignoreCase = true)) {
                        owner.timestamps.lastUserActivityAt = now
                    } else {
                        owner.timestamps.lastServerActivityAt = now
                    }
                    is ChatEventTranscript -> if (event.role.equals("user", ignoreCase = true)) {
                        // A finished user transcript also marks the end of the user's turn.
                        owner.timestamps.lastUserActivityAt = now
                        owner.timestamps.userTurnEndedAt = now
                    } else {
                        owner.timestamps.lastServerActivityAt = now
                    }
                    else -> Unit
                }
            }
            1 -> {
                val event = v as RealtimeChannelEvent
                val now = SystemClock.elapsedRealtime()
                // Turn events only count when they belong to the user's role.
                val t = runCatching {
                    // Malformed JSON, a message that is not an object, or a missing type all
                    // become null through runCatching, and then no time changes.
                    val j = Json.parseToJsonElement(event.json) as JsonObject
                    // This local kind is the message type and hides the constructor's kind inside
                    // this block.
                    val kind = j["type"]?.jsonPrimitive?.content
                    when (kind) {
                        "delegation.created", "input_transcript.added", "delegation.context.appended" -> kind
                        "turn.created", "turn.done" -> {
                            // Turn events pass only when turn.role is exactly user; any other or
                            // missing role gives null.
                            j["turn"]?.jsonObject?.get("role")?.jsonPrimitive?.content
                                .takeIf { it == "user" }
                                ?.let { kind }
                        }
                        else -> null
                    }
                }.getOrNull()
                when (t) {
                    "delegation.created" -> {
                        // A delegation counts as user activity, end of the user turn and server
                        // activity all at once.
                        owner.timestamps.lastUserActivityAt = now
                        owner.timestamps.userTurnEndedAt = now
                        owner.timestamps.lastServerActivityAt = now
                    }
                    "input_transcript.added" -> owner.timestamps.lastUserActivityAt = now
                    "delegation.context.appended" -> owner.timestamps.lastServerActivityAt = now
                    "turn.created" -> {
                        owner.timestamps.lastUserActivityAt = now
                        owner.timestamps.turnStartedAt = now
                    }
                    "turn.done" -> {
                        owner.timestamps.lastUserActivityAt = now
                        owner.timestamps.userTurnEndedAt = now
                        // The finish time moves only if a turn.created has set turnStartedAt since
                        // the last turn.done: created at 5_000 then done at 7_000 gives 7_000, and
                        // a second done at 9_000 keeps 7_000 because turnStartedAt was reset to 0.
                        owner.timestamps.turnFinishedAt =
                            if (owner.timestamps.turnStartedAt != 0L) now else owner.timestamps.turnFinishedAt
                        owner.timestamps.turnStartedAt = 0L
                    }
                }
            }
            else -> {
                // Voice levels while listening; a gap of over a second starts a new burst.
                val level = (v as Number).toFloat()
                // Levels below 0.6, or any level while the realtime phase is not LISTENING, are
                // ignored.
                if (level >= 0.6f &&
                    owner.controller.realtime.connectionState.value.phase == ConnectionPhase.LISTENING
                ) {
                    val timestamps = owner.timestamps
                    val now = SystemClock.elapsedRealtime()
                    val previous = timestamps.lastVoiceAt
                    // Taking each case alone: with lastVoiceAt at 10_000, a level at 10_800 (gap
                    // 800) continues the burst, while one at 11_500 (gap 1_500) moves
                    // voiceStartedAt to 11_500.
                    if (now - previous > 1000L) {
                        timestamps.voiceStartedAt = now
                    }
                    timestamps.lastVoiceAt = now
                }
            }
        }
    }
}
