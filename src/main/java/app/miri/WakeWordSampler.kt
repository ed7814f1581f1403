package app.miri

import dev.dalmedor.app.miri.MiriWakeWordService

// Samples the service's interactive state ten times, 500 ms apart.
internal suspend fun wakeWordSampler(owner: MiriWakeWordService) {
    // Ten iterations at 500 ms apart span roughly five seconds.
    var remaining = 10
    while (remaining > 0) {
        owner.interactiveState.value = owner.isInteractiveUnlocked()
        kotlinx.coroutines.delay(500)
        remaining--
    }
}
