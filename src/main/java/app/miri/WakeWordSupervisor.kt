package app.miri

import android.util.Log
import dev.dalmedor.app.miri.MiriWakeWordService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible

// Runs wake-word detection and restarts it with exponential backoff on failure.
internal suspend fun kotlinx.coroutines.CoroutineScope.wakeWordSupervisor(owner: MiriWakeWordService) {
    var failures = 0
    kotlinx.coroutines.delay(300)
    while (isActive) {
        val heard = try {
            // runInterruptible runs the blocking detector on IO and interrupts its thread if this
            // coroutine is cancelled.
            runInterruptible(Dispatchers.IO) { wakeWordDetector(owner, failures) }
        } catch (c: kotlinx.coroutines.CancellationException) {
            // Cancellation is rethrown so it ends the loop instead of counting as a failure.
            throw c
        } catch (t: Throwable) {
            if (t is LinkageError) {
                // A linkage error stops the service instead of restarting detection.
                Log.e("MiriWakeWord", "Hey Miri stopped: ${t.javaClass.simpleName}: ${t.message}")
                owner.stopSelf()
                return
            }
            failures++
            MiriWakeWordService.runningState.value = true
            Log.w("MiriWakeWord", "Hey Miri restarting after ${t.javaClass.simpleName} (${failures})")
            null
        }
        if (heard != null) {
            Log.i("MiriWakeWord", "Hey Miri heard")
            owner.detectingState.value = true
            // Replace any previous reset job with a fresh one.
            owner.keywordJob?.cancel()
            owner.keywordJob = owner.serviceScope.launch {
                resetStickyWakeCooldown(owner)
            }
            app.voice.WakeWordController.openVoiceSession(
                context = owner,
                why = "wake word",
                capture = heard.stream
            )
            // The loop ends after one detection; listening does not resume here.
            return
        }
        // Exponential backoff after failures, capped at one minute.
        val backoff = if (failures > 0) minOf(60000L, 500L shl minOf(failures - 1, 7)) else 500L
        kotlinx.coroutines.delay(backoff)
    }
}
