/*
 * Runs OverlayAttachJob inside coroutineScope, so the collector it launches is a child that is
 * cancelled when the attach ends by exception.
 */
package input

import kotlinx.coroutines.coroutineScope
import platform.OverlayHost

class OverlayHostJob(
    val setup: ((RealtimeListener) -> Unit)?,
    val state: StatusWrapper,
    val binder: Binder
) {
    suspend fun run(scope: OverlayHost): Nothing = coroutineScope {
        OverlayAttachJob(
            scope = this,
            view = scope,
            setup = setup,
            state = state,
            binder = binder
        ).run()
    }
}
