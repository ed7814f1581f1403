/*
 * Emits an array to a flow collector in a shape chosen by the type code: 0 sends all tool results
 * as one list, and any other code sends a single tool.
 */
package app.agent

import app.model.Tool
import app.agent2.ToolResult
import kotlinx.coroutines.flow.FlowCollector

class ArrayEmitter(
    private val type: Int
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun emit(flowCollector: FlowCollector<Any?>, values: Array<*>) {
        when (type) {
            0 -> emitAll(flowCollector, values as Array<ToolResult>)
            else -> emitDefault(flowCollector, values as Array<Tool>)
        }
    }

    // Emits the first tool that is not Tool.Empty, or Tool.Empty when all of them are.
    private suspend fun emitDefault(flowCollector: FlowCollector<Tool>, tools: Array<Tool>) {
        flowCollector.emit(tools.firstOrNull { it != Tool.Empty } ?: Tool.Empty)
    }

    private suspend fun emitAll(flowCollector: FlowCollector<List<ToolResult>>, results: Array<ToolResult>) {
        // Sends the whole array as a single list value, even when the array is empty.
        flowCollector.emit(results.toList())
    }
}
