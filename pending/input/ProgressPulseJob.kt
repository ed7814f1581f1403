/*
 * Cancels and awaits any warmup job, then toggles level between 1 and 0 every 500 ms until
 * cancelled.
 */
package input

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

class ProgressPulseJob(
    val warmup: Job?, val pulseState: StreamSnapshot
) {
    suspend fun run() {
        if (warmup != null) {
            warmup.cancelAndJoin()
        }
        try {
            while (true) {
                pulseState.level.value = 1f
                delay(500)
                pulseState.level.value = 0f
                delay(500)
            }
        } finally {
            // Cancellation can land mid-cycle, so level is reset to 0 on exit.
            pulseState.level.value = 0f
        }
    }
}
