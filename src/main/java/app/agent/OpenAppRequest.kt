/*
 * Runs the miri_app_open tool through the coordinator's interaction, sending the input string as
 * the app field, and returns the typed tool-call result.
 */
package app.agent

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

class OpenAppRequest(
  private val coordinator: AgentRuntime,
) {
  suspend operator fun invoke(input: String): ToolCallResult<MiriAppOpenResult> {
    return coordinator.interaction.executeTool(
      name = "miri_app_open",
      input =
        buildJsonObject {
          put("app", JsonPrimitive(input))
        },
    )
  }
}
