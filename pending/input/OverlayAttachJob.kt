/*
 * Builds a listener over the view's root, launches a status collector into scope when the trigger
 * flag is on, applies setup, then attaches until failure or cancellation.
 */
package input

import flags.FeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import platform.OverlayHost

class OverlayAttachJob(
    val scope: CoroutineScope,
    val view: OverlayHost,
    val setup: ((RealtimeListener) -> Unit)?,
    val state: StatusWrapper,
    val binder: Binder
) {
    suspend fun run(): Nothing {
        val slot = SharedContent(view.root)
        val e = RealtimeListener(
            view.root, UpdateEvent(binder), slot
        )
        if (FeatureFlags.triggerEnabled) {
            scope.launch { WatchCollectorJob(state, slot).run() }
        }

        setup?.invoke(e)
        // attach returns Nothing, so the finally runs on every exit and unpublishes the listener.
        state.listener = e
        try {
            view.attach(e)
        } finally {
            state.listener = null
        }
    }
}
