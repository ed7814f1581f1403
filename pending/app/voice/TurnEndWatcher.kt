/*
 * Speaks one step's text and suspends until the turn ends. It returns true when the turn ended
 * normally, and false on a timeout or a closed session. A tracker coroutine running StepProcessor
 * shares a LongRef with the polling loop and is cancelled on every exit.
 */
package app.voice

import android.os.SystemClock
import app.state.ListeningState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class TurnEndWatcher(private val owner: ActionState, private val index: Int) {
    suspend operator fun invoke(): Boolean = coroutineScope {
        // The loop reads a positive value in ref as an elapsedRealtime timestamp written by the
        // tracker.
        val ref = Ref.LongRef()
        val tracker = launch { StepProcessor(owner, ref).process() }
        try {
            val step = owner.steps[index]
            val graph = owner.graph
            val text = step.second
            if (!graph.voiceController.state.value.isActive) {
                // no live session: release audio focus and speak the text directly
                val focus = owner.audioFocus
                if (focus.held) {
                    focus.audioManager.abandonAudioFocusRequest(focus.focusRequest)
                }
                focus.held = false
                owner.speaker(text)
            } else if (graph.voiceController.sessionOpen.value &&
                graph.voiceController.state.value.phase != ListeningState.STOPPING
            ) {
                val sessionKey = graph.voiceController.state.value.sessionKey ?: return@coroutineScope false
                graph.silenceGuard.holdFor(12_000L, sessionKey)
                graph.modelClient.say(text)
            } else {
                return@coroutineScope false
            }

            // Speech must begin within 12 s. The silence guard hold taken before speaking is then
            // released by holding for 0, whether or not speech began.
            val started = withTimeoutOrNull(12_000L) { owner.awaitSpeaking(index) } == true
            val heldKey = graph.voiceController.state.value.sessionKey
            if (heldKey != null) {
                graph.silenceGuard.holdFor(0L, heldKey)
            }
            if (!started) return@coroutineScope false
            owner.updateStatus(ChapterState.SPEAKING, owner.status.copy(chapter = index))
            var lastSpeech = SystemClock.elapsedRealtime()

            while (isActive) {
                val now = SystemClock.elapsedRealtime()
                val state = graph.voiceController.state.value
                if (state.phase == ListeningState.SPEAKING || state.phase == ListeningState.PAUSED) {
                    lastSpeech = now
                }
                val heard = ref.element
                // Example: heard at 1000, lastSpeech at 1600 and now at 1950 give 950 >= 900 and
                // 350 >= 300, so the turn ends with true.
                if (heard > 0L && now - heard >= 900L && now - lastSpeech >= 300L) return@coroutineScope true
                if (!state.isActive || !graph.voiceController.sessionOpen.value) return@coroutineScope false
                // quiet long enough after speech, and no reply is being produced
                val quiet = now - lastSpeech
                // After 4 s of quiet the turn ends with true unless a reply is in progress; after
                // 8 s it ends with false regardless.
                if (quiet >= 4000L && !graph.voiceController.responding.value) return@coroutineScope true
                if (quiet >= 8000L) return@coroutineScope false
                delay(60L)
            }
            false
        } finally {
            tracker.cancel()
        }
    }
}
