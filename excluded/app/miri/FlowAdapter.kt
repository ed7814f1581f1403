/*
 * Adapts several kinds of source into one Flow, choosing in collect how to forward values by a
 * mode number fixed at construction. Modes 0 to 2 wrap the collector in a CollectorWrapper with a
 * different tag, mode 3 uses a fresh counter, and mode 4 or any other value runs a stored suspend
 * block against a collector tied to the current coroutine context.
 */
package app.miri

import app.agent.CollectorWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class FlowAdapter : Flow<Any?> {
    private val mode: Int
    private val source: Any

    constructor(source: Flow<Any?>, mode: Int) {
        this.mode = mode
        this.source = source
    }

    /**
     * Mode 4 sends collect to the else branch, where source is invoked as a suspend block.
     */
    constructor(block: suspend (FlowCollector<Any?>) -> Unit) {
        mode = 4
        source = block
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> (source as X5.E).a.collect(CollectorWrapper(collector, 2))
            1 -> (source as FlowAdapter).collect(CollectorWrapper(collector, 4))
            2 -> (source as MappedFlowSource).collect(CollectorWrapper(collector, 5))
            3 -> {
                val counter = J5.v_2()
                (source as Flow<Any?>).collect(X5.n_2(collector, counter))
            }
            else -> {
                val scoped = Y5.A_2(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (source as suspend (FlowCollector<Any?>) -> Unit)(scoped)
                } finally {
                    // Runs in finally, so it happens even when the block throws or is cancelled.
                    scoped.releaseIntercepted()
                }
            }
        }
    }
}
