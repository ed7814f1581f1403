/*
 * Stateless helpers, each emitting exactly one value into the given collector per call.
 */
package app.tasks

import app.agent3.Browsing
import app.context.ContextElement
import app.context.EmptyContext
import kotlinx.coroutines.flow.FlowCollector

/** Combine transforms: emit all items as a list, or the first element that is not empty. */
class ChainRunner {
    suspend fun runList(collector: FlowCollector<List<Browsing>>, items: Array<Browsing>) {
        collector.emit(items.asList())
    }

    suspend fun runContext(collector: FlowCollector<ContextElement>, elements: Array<ContextElement>) {
        // An empty array, or one holding only EmptyContext, emits EmptyContext itself.
        collector.emit(elements.firstOrNull { it != EmptyContext } ?: EmptyContext)
    }
}
