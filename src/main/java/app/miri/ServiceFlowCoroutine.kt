package app.miri

import dev.dalmedor.app.miri.MiriWakeWordService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/** Registers the battery receiver for as long as the combined service state asks for it. */
internal suspend fun MiriWakeWordService.serviceFlow(scope: CoroutineScope) {
    // Each change cancels the previous registration, which unregisters the receiver before the new
    // state applies.
    combine(detectingState, pausedState, lockedState) { listening, stopping, screenLocked -> listening && !stopping && !screenLocked }
        .distinctUntilChanged()
        .collectLatest { shouldRegister -> registerBatteryReceiver(this, shouldRegister) }
}
