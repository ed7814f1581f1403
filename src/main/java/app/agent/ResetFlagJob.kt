/*
 * Clears the speaking flag after ten minutes unless cancelled first.
 */
package app.agent

import kotlinx.coroutines.delay

internal suspend fun MainViewModel.resetFlagJob() {
    delay(600_000L)
    appContainer.speakingFlag.value = false
}
