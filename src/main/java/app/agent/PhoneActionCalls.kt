/*
 * The phone actions (miri_app_open, ...) as the app-side callers run them outside a model's turn:
 * through the container's interaction, by name, answered with the text the model would read.
 */
package app.agent

import app.features.Interaction
import kotlinx.serialization.json.JsonObject

/**
 * A phone action's answer: its text, {"state": ..., "summary": ..., "data": {...}}, which the
 * callers parse back through "state". T names the shape of the action's data.
 */
class ToolCallResult<out T>(val content: String)

/** miri_app_open's data: the opened app's name and package, or how many installed apps matched (total). */
typealias MiriAppOpenResult = JsonObject

/**
 * Runs the named phone action with these arguments on the container's action runner (the one
 * interaction runner the turns use), under the run that is open, and answers its text. With no run
 * open (a chat turn's miri_app_task) the action runs in one of its own, as the tool runner's phone
 * actions do (PhoneActionSource).
 */
suspend fun <T> Interaction.executeTool(name: String, input: JsonObject): ToolCallResult<T> {
    val container = application.getContainer()
    val runner = container.interactionController
    if (runCatching { runner.checkRunActive(null) }.isFailure) {
        return ToolCallResult((PhoneActionSource(container).readSnapshot(name, input) as app.talvalix.text.WebTaskResult).text)
    }
    return ToolCallResult(runner.sendMessage(name, input).text)
}
