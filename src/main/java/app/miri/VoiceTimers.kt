package app.miri

import app.agent2.AgentEvent
import app.features.AlarmHub
import java.util.Collections
import java.util.WeakHashMap

/**
 * The timing marks of one voice thread (elapsed-realtime ms; 0 means unset), read by
 * [VoiceSession.tick] and stamped by [EventTimestampCollector], which names some marks after the
 * event that sets them.
 */
class VoiceTimers(@JvmField val startedAt: Long, @JvmField val onNote: (String) -> Unit) {
    /** Last moment of speech or work; starts at the thread's start, so a new thread is not idle. */
    @Volatile var lastSpoke: Long = startedAt
    /** Miri's last output (audio or transcript). */
    @Volatile var lastMiri: Long = 0L
    /** The user's last activity (transcript, turn, delegation). */
    @Volatile var lastUser: Long = 0L
    /** Miri's last finished answer; within 45 s of it, Miri's own idle time counts as speech. */
    @Volatile var lastAnswer: Long = 0L
    /** The end of the user's last prompt. */
    @Volatile var lastPrompt: Long = 0L
    @Volatile var windDownAt: Long = 0L
    @Volatile var holdUntil: Long = 0L
    @Volatile var keptOpen: Boolean = false
    /** The end of the user's last turn, and the start of the last burst of loud input. */
    @Volatile var keptOpenSince: Long = 0L
    @Volatile var keptOpenSpeech: Long = 0L
    /** The start of the user's open turn; 0 when none is open. */
    @Volatile var turnStartedAt: Long = 0L
    /** The last loud input sample. */
    @Volatile var lastLoudAt: Long = 0L

    var lastReplyAt: Long
        get() = lastMiri
        set(value) { lastMiri = value }
    var lastUserActivityAt: Long
        get() = lastUser
        set(value) { lastUser = value }
    var lastUserDoneAt: Long
        get() = lastPrompt
        set(value) { lastPrompt = value }
    var turnEndedAt: Long
        get() = keptOpenSince
        set(value) { keptOpenSince = value }
    var speechStartedAt: Long
        get() = keptOpenSpeech
        set(value) { keptOpenSpeech = value }
}

/** What a tick decides about closing the voice: nothing, a countdown warning, or a pause. */
typealias PauseDecision = AgentEvent

enum class EndReason { QUIET, LONG, DONE }

data class PauseId(val cause: EndReason) : AgentEvent

object NoPause : AgentEvent {
    override fun toString(): String = "None"
}

/** Voice threads opened by an alarm, per hub; each gets one pause line before it may close. */
private val alarmThreads: MutableMap<AlarmHub, MutableSet<String>> = Collections.synchronizedMap(WeakHashMap())

private fun AlarmHub.alarmThreadSet(): MutableSet<String> =
    alarmThreads.getOrPut(this) { Collections.synchronizedSet(HashSet()) }

/** Marks [thread] as a voice thread that an alarm opened. */
fun AlarmHub.markAlarmThread(thread: String) {
    alarmThreadSet().add(thread)
}

fun AlarmHub.isAlarmThread(thread: String): Boolean = thread in alarmThreadSet()

/**
 * The alarm thread's pause: its one pause line is used up, so the thread then closes like any
 * other. Answers true when the line was still there (the voice starts over with fresh marks).
 */
suspend fun AlarmHub.speakPauseLine(thread: String, @Suppress("UNUSED_PARAMETER") voiceKey: String?): Boolean =
    alarmThreadSet().remove(thread)

/** The question the agent waits on the user for, if any. */
val app.features.Interaction.pending: kotlinx.coroutines.flow.StateFlow<app.features.Interaction.Prompt?>
    get() = prompt

/** The camera capture the screen is answering, while one waits (its arrival deferred). */
val app.features.CameraBridge.job: kotlinx.coroutines.Job?
    get() = (request.value as? app.capture.PendingCapture)?.session
