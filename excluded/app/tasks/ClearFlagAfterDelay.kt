/*
 * Cancelling the calling coroutine during the wait skips the reset, so the flag stays set.
 */
package app.tasks

import kotlinx.coroutines.delay

/**
 * Clears the voice-active flag after ten minutes.
 */
internal suspend fun MainViewModel.clearFlagAfterDelay() {
    delay(600_000L)
    container.voiceActive.value = false
}
