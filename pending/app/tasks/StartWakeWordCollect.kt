/*
 * Each value from the wake-word service's pendingCommand flow is passed to observeWakeWordState in
 * order, and the call suspends while collection lasts.
 */
package app.tasks

import dev.dalmedor.app.miri.MiriWakeWordService
import app.agent.MainViewModel

/**
 * Collects [MiriWakeWordService.pendingCommand] into the view model.
 */
internal suspend fun MainViewModel.startWakeWordCollect() {
    val pendingCommandFlow = MiriWakeWordService.pendingCommand
    pendingCommandFlow.collect(this::observeWakeWordState)
}
