package app.miri

import android.os.SystemClock
import android.util.Log
import app.agent2.PlaybackState2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Decides whether the voice is left paused. Returns true when the task is still
 * running once the voice has answered or the wait timed out; false when the user
 * spoke, the voice changed, or the task ended meanwhile.
 */
class PauseWaiter(
    private val owner: VoiceTaskCoordinator,
    private val voice: String,
) {
    suspend fun waitPaused(): Boolean = coroutineScope {
        val userSpoke = Ref.BooleanRef()
        val voiceSpoke = Ref.BooleanRef()
        // The argument order matters: agent deltas raise voiceSpoke, user messages raise
        // userSpoke.
        val listener = launch { ResponseCollector(owner, voiceSpoke, userSpoke).collect() }
        // The timeouts count from now.
        val start = SystemClock.elapsedRealtime()
        // Latched: once the task is seen ended, it stays ended even if it reappears.
        var ended = false
        var wasSpeaking = false
        try {
            while (true) {
                val state = owner.graph.voiceSession.stateFlow.value
                // The voice is idle or belongs to another task: nothing to pause.
                if (!state.isBusy || state.threadId != voice) { return@coroutineScope false }
                // The user spoke: the voice is not paused.
                if (userSpoke.element) {
                    Log.i("MiriVoice", "voice not paused: the user spoke")
                    return@coroutineScope false
                }
                // The task may have ended meanwhile.
                if (!owner.hasActiveThread(voice)) ended = true
                val speakingNow = state.phase == PlaybackState2.SPEAKING
                wasSpeaking = wasSpeaking || speakingNow
                val waited = SystemClock.elapsedRealtime() - start
                // Once the agent answered, wait for the voice to go quiet; otherwise give up if it never spoke.
                val heardAnswer = if (voiceSpoke.element) !speakingNow else !wasSpeaking && waited >= 8_000L
                // The hard cap is 30 s whatever happens; checks run every 100 ms.
                if (waited >= 30_000L || heardAnswer) {
                    break
                }
                delay(100L)
            }
        } finally {
            listener.cancel()
        }
        // The task is checked again because it may end between the last poll and the break.
        if (ended || !owner.hasActiveThread(voice)) {
            Log.i("MiriVoice", "voice not paused: the task ended meanwhile")
            return@coroutineScope false
        }
        true
    }
}
