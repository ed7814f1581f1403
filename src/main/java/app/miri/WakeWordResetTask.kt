package app.miri

import dev.dalmedor.app.miri.MiriWakeWordService

/** Clears the service's detecting flag after 20 seconds. */
suspend fun resetStickyWakeCooldown(service: MiriWakeWordService) {
    kotlinx.coroutines.delay(20_000)
    // This is skipped if the coroutine is cancelled during the wait.
    service.detectingState.value = false
}
