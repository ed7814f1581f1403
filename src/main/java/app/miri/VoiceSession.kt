/*
 * Decides each tick whether a busy voice thread stays open, shows a closing countdown or ends,
 * using timing marks held in a VoiceTimers for that thread. tick derives idle ages from the marks
 * and from the runtime's work state, and publishes countdown seconds through pauseState. When a
 * pause is due, it either lets an alarm thread speak its pause line or cancels the run, stops the
 * voice and posts a system message. keepVoiceOpen and startWindDown change the same marks between
 * ticks.
 */
package app.miri

import android.os.SystemClock
import android.util.Log
import app.agent.AgentRuntime
import app.chat.addSystemMessage
import app.agent2.PlaybackState2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class VoiceSession(val graph: AgentRuntime, scope: CoroutineScope) {
    // Timing marks of the current voice thread; replaced when the thread changes.
    @Volatile
    internal var timers = VoiceTimers(0L) { Log.i("MiriVoice", it) }
    /**
     * Thread the current marks belong to; cleared when no busy thread is seen or a voice ends, so
     * the next busy thread gets fresh marks.
     */
    private var lastThread: String? = null

    private val _pauseState = MutableStateFlow<Int?>(null)

    // Seconds left in the closing countdown, or null when none is shown.
    val pauseState: StateFlow<Int?> = _pauseState.asStateFlow()

    suspend fun tick() {
        val voice = graph.voiceSession.state.value
        val nowMs = SystemClock.elapsedRealtime()
        // Per thread: the marks must not survive the call that made them.
        val thread = voice.threadId?.takeIf { voice.isBusy }
        if (thread == null) {
            lastThread = null
            _pauseState.value = null
            return
        }
        if (thread != lastThread) {
            lastThread = thread
            timers = VoiceTimers(nowMs) { Log.i("MiriVoice", it) }
        }
        // Alarm threads get a 20 s limit instead of 10 s, ignore isRunning when judging work, show
        // no countdown and close through speakPause.
        val alarmToday = graph.alarmHub.isAlarmThread(thread)
        // Anything still in progress keeps the call open.
        val working = voice.phase in BUSY_PHASES ||
            graph.runCoordinator.isRunning() && !alarmToday ||
            graph.interaction.pending.value != null ||
            graph.runCoordinator.state.value.activeRun != null ||
            graph.cameraBridge.job?.isActive == true ||
            graph.voiceSession.state.value.isBusy &&
                graph.voiceSession.playback?.isRunning() == true
        val t = timers
        val limit = if (alarmToday) 20_000L else 10_000L
        // While work goes on, lastSpoke follows now, so spoke stays near zero, no countdown can
        // start, and any wind-down is undone.
        if (working) {
            t.lastSpoke = nowMs
        }
        // Unset marks (0) count as infinitely old.
        fun ageOf(mark: Long) = if (mark == 0L) Long.MAX_VALUE else nowMs - mark
        val miriIdle = ageOf(t.lastMiri)
        val userIdle = ageOf(t.lastUser)
        val answerAge = ageOf(t.lastAnswer)
        // Negative while Miri's last answer is under 45 s old; only that case is used below,
        // letting Miri's idle count toward spoke and loosening the fresh-speech check.
        val graceAge = if (answerAge < 45_000L) -1
            else if (answerAge == 45_000L) 0 else 1
        // Example: lastSpoke 8 s ago, no prompt mark, answer 20 s old and Miri idle 3 s give spoke
        // = min(8000, min(MAX, 3000)) = 3000.
        val spoke = min(
            nowMs - t.lastSpoke,
            min(ageOf(t.lastPrompt), if (graceAge < 0) miriIdle else Long.MAX_VALUE)
        )
        // A wind-down is undone once anything happened after it started.
        val windDownSince = if (t.windDownAt == 0L) Long.MAX_VALUE else nowMs - t.windDownAt
        if (t.windDownAt != 0L && (windDownSince >= spoke || windDownSince >= userIdle)) {
            val basis = if (userIdle <= windDownSince) "the user spoke" else "Miri reacted"
            t.windDownAt = 0L
            t.onNote("voice wind-down undone: $basis")
        }
        val inHold = nowMs < t.holdUntil
        val voiceAge = nowMs - t.startedAt
        val windDownAge = if (t.windDownAt == 0L) Long.MAX_VALUE else windDownSince
        // When the user spoke later than spoke measures, idle is at least spoke minus 5 s: spoke 9
        // s and userIdle 2 s give max(2000, 4000) = 4000.
        val idle = if (userIdle >= spoke) spoke
            else max(userIdle, spoke - 5000L)
        // A running wind-down starts the countdown right away.
        val winding = if (windDownAge == Long.MAX_VALUE) 0L
            else limit - 5000L + windDownAge
        // With limit 10 s, a wind-down 1 s old gives winding 6000, already past the 5000 warning
        // start; at 5 s old it reaches the limit, and the end is DONE while winding exceeds idle.
        val rawIdle = max(idle, winding)
        // Checked in order: limit reached, then the 10-minute cap, then the last 5 s warning
        // window, whose seconds round up, e.g. rawIdle 7200 of 10000 shows ceil(2.8) = 3.
        var pid: PauseDecision? = when {
            rawIdle >= limit -> PauseId(
                if (winding > idle) EndReason.DONE else EndReason.QUIET
            )
            voiceAge >= 600_000L && spoke >= 3000L && userIdle >= 1500L -> PauseId(EndReason.LONG)
            rawIdle >= limit - 5000L -> WarnEvent(ceil((limit - rawIdle) / 1000.0).toInt())
            else -> NoPause
        }
        // Fresh speech or an active hold suppresses any pause.
        if ((miriIdle < 1500L && (spoke < 15_000L || graceAge < 0) || inHold) && pid != NoPause) {
            // Miri idle under 1.5 s suppresses only while spoke is under 15 s or the answer grace
            // runs; a hold suppresses on its own.
            pid = NoPause
        }
        val keptOpen = spoke >= limit && pid !is PauseId && !inHold
        if (keptOpen && !t.keptOpen) {
            t.onNote("voice kept open by speech: ${spoke / 1000}s since Miri, ${userIdle / 1000}s since said")
        }
        t.keptOpen = keptOpen
        // A pause right after a keep-open with newer speech is skipped for this tick.
        if (pid is PauseId && t.keptOpenSince != 0L) {
            val sinceHold = nowMs - t.keptOpenSince
            val sinceTap = nowMs - t.keptOpenSpeech
            if (sinceHold < 1000 && sinceTap < 2000 && miriIdle > sinceTap) {
                pid = null
            }
        }
        if (pid == null) return
        when (pid) {
            NoPause -> _pauseState.value = null
            is WarnEvent -> _pauseState.value = if (alarmToday) null else pid.seconds
            is PauseId -> {
                // speakPause returns true once its alarm check passes, so endVoice runs here only
                // for other threads.
                if (alarmToday && speakPause(thread, pid)) return
                endVoice(pid, nowMs - timers.lastSpoke, ageOf(timers.lastMiri))
            }
        }
    }

    // Lets an alarm thread close with its pause line. Returns false when the
    // thread is not an alarm thread, so the caller ends the voice itself.
    suspend fun speakPause(thread: String, pid: PauseId): Boolean {
        if (!graph.alarmHub.isAlarmThread(thread)) return false
        val voiceKey = graph.runCoordinator.state.value.threadKey
        _pauseState.value = null
        // If the line was spoken, the marks are dropped for the next busy tick; otherwise the same
        // marks continue and the pause can be chosen again next tick.
        if (graph.alarmHub.speakPauseLine(thread, voiceKey)) {
            lastThread = null
        } else Log.i("MiriVoice", "voice stays open after its pause line (${pid.cause})")
        return true
    }

    suspend fun endVoice(pid: PauseId, sinceMiri: Long, heardAge: Long) {
        val keyNow = graph.runCoordinator.state.value.threadKey
        val heardStr = if (heardAge == Long.MAX_VALUE) "never" else "${heardAge / 1000}s ago"
        Log.i("MiriVoice", "ending voice: ${pid.cause} ${sinceMiri / 1000}s since Miri, heard $heardStr")
        _pauseState.value = null
        lastThread = null
        graph.runCoordinator.cancelRun()
        runCatching { graph.voiceSession.stop(true) }
        val wording = when (pid.cause) {
            EndReason.QUIET -> "The voice conversation closed ${sinceMiri / 1000} seconds after Miri last answered."
            EndReason.LONG -> "The voice conversation closed after 10 minutes."
            EndReason.DONE -> "The voice conversation closed after the countdown, once the user was done."
        }
        graph.addSystemMessage(keyNow, wording)
    }

    // Holds the voice of the given thread open for the next `ms` milliseconds.
    fun keepVoiceOpen(ms: Long, voiceThread: String) {
        if (graph.voiceSession.state.value.threadId != voiceThread) return
        val now = SystemClock.elapsedRealtime()
        if (lastThread != voiceThread) {
            lastThread = voiceThread
            timers = VoiceTimers(now) { Log.i("MiriVoice", it) }
        }
        // Overwritten, not extended: a later, shorter call shortens the hold.
        timers.holdUntil = now + ms
    }

    // Starts the wind-down unless the user spoke at or after `ms`.
    fun startWindDown(ms: Long, voiceThread: String) {
        val voice = graph.voiceSession.state.value
        if (!voice.isBusy || voice.threadId != voiceThread) return
        val t = timers
        val now = SystemClock.elapsedRealtime()
        if (t.lastUser >= ms) {
            Log.i("MiriVoice", "voice wind-down dropped: the user spoke meanwhile")
            return
        }
        // tick then starts the countdown at limit minus 5 s, so the voice closes at the earliest
        // about 5 s later unless speech or the user undoes it.
        t.windDownAt = now
        Log.i("MiriVoice", "voice winding down: the user is done")
    }

    companion object {
        private val BUSY_PHASES = setOf(
            PlaybackState2.STARTING,
            PlaybackState2.SPEAKING,
            PlaybackState2.STOPPING,
        )
    }
}
