package app.miri

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/** Hands the latest combination of the connector's inputs to its state handler. */
internal suspend fun HeyMiriConnector.observeState() {
    // Repeated equal inputs don't restart the handler, and any real change cancels the running
    // handler.
    combine(flow.distinctUntilChanged(), heyMiri.distinctUntilChanged(), wakeFlow.distinctUntilChanged()) { pushFirst, onDevice, detected ->
        Triple(pushFirst, onDevice, detected)
    }.collectLatest(HeyMiriStateHandler(this))
}
