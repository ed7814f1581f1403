/*
 * Adapts several kinds of source to one Flow, and the kind code fixed at construction picks how
 * collect proceeds. Codes 0 to 3 wrap the downstream collector and pass collection on to the
 * source. Any other code runs a builder lambda through a SafeCollector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.voice

import app.tasks.SummaryGenerator
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

public class FlowAdapter private constructor(
    private val kind: Int,
    private val source: Any,
) : Flow<Any?> {

    /**
     * The kind must match the source's real type, since collect casts source for each code and a
     * mismatch throws ClassCastException.
     */
    constructor(source: Flow<*>, kind: Int) : this(kind, source)

    /**
     * The block form always uses kind 4, which takes the else branch.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(4, block)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as Y5.E).a.collect(SummaryGenerator(collector, 2))
            1 -> (source as FlowAdapter).collect(SummaryGenerator(collector, 4))
            2 -> (source as SuspendingFlowAdapter).collect(SummaryGenerator(collector, 5))
            3 -> (source as Flow<*>).collect(Y5.n_2(collector, K5.v_2()))
            else -> {
                // Runs the builder block against a SafeCollector bound to the caller's context
                val safeCollector = SafeCollector(collector, currentCoroutineContext())
                try {
                    @Suppress("UNCHECKED_CAST")
                    (source as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // Runs in finally so the intercepted continuation is released even when the
                    // block throws.
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}
