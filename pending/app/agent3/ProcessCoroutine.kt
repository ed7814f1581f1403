/*
 * Fills results for the given indices of taskList, processing the matching items one at a time
 * while holding host.mutex, so other runs on the same host wait. Work goes on only while other's
 * generation still equals the captured one and cancelled is unset; from then on, each remaining
 * index gets placeholder.
 */
package app.agent3

import app.agent2.ToolResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Processes the given item indices one after another under the host's
 * mutex. Once the generation has changed or an item reported `cut_short`,
 * the remaining indices get [placeholder].
 */
internal class ProcessCoroutine(
    private val host: AgentHost,
    private val items: List<Int>,
    private val results: Array<ToolResult?>,
    private val other: AgentHost,
    private val generation: Int,
    private val cancelled: AtomicBoolean,
    private val placeholder: ToolResult,
    private val taskName: String,
    private val taskList: ArrayList<JsonObject>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        host.mutex.withLock {
            for (index in items) {
                // The check is made per index, so a change takes effect from the next item. For
                // items [0,1,2], if item 1 reports cut_short, index 1 keeps its result and index 2
                // gets placeholder.
                if (other.generation.get() == generation && !cancelled.get()) {
                    val item = taskList[index]
                    val result = host.processItem(taskName, item)
                    // Content that is not a JSON object, or has no string status, yields null and
                    // counts as a normal result.
                    val status = runCatching {
                        Json.parseToJsonElement(result.content).jsonObject["status"]
                            ?.jsonPrimitive?.contentOrNull
                    }.getOrNull()
                    // cancelled is a shared flag, so setting it also stops any other run that
                    // holds it.
                    if (status == "cut_short") cancelled.set(true)
                    results[index] = result
                } else {
                    results[index] = placeholder
                }
            }
        }
    }
}
