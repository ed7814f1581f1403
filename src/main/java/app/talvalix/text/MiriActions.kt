/*
 * The action runner's view of the phone-action catalog (app.agent2.ToolActions): the tool
 * specs, the tools that schedule something, the tools that send a message, and which tools the
 * duplicate guard watches (every tool that changes something for the user: sends, calls, media,
 * navigation, alarms, reminders and events), with the arguments that tell two calls apart.
 */
package app.talvalix.text

import app.agent2.ToolActions
import app.agent2.ToolDefinition
import kotlinx.serialization.json.JsonObject

object MiriActions {
    @Suppress("UNCHECKED_CAST")
    val toolSpecs: List<ToolDefinition> get() = ToolActions.ACTIONS.value as List<ToolDefinition>

    @Suppress("UNCHECKED_CAST")
    val scheduleTools: Set<String> get() = ToolActions.SCHEDULE_TOOLS as Set<String>

    @Suppress("UNCHECKED_CAST")
    val sendTools: Set<String> get() = ToolActions.SEND_TOOLS as Set<String>

    @Suppress("UNCHECKED_CAST")
    val dedupedTools: Set<String> get() = ToolActions.CONFIRM_TOOLS as Set<String>

    /**
     * The arguments that make two calls the same action: all of them but "whole_request"; "mode"
     * counts, so a confirmed send after its preview of the same text is a new action.
     */
    fun dedupArguments(toolName: String, args: JsonObject): JsonObject =
        JsonObject(args.filterKeys { it != "whole_request" })
}
