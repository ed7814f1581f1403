package app.features

import app.core.ToolSource
import app.miri.ChoiceTool

/**
 * The in-conversation choice tool (provider 11, reached through AgentRuntime.remote()). The tool
 * itself does all the work; this name adds closeAction, the function the tool asks for the current
 * conversation key when a pick is recorded, which AgentRuntime sets to the interaction's close
 * action. It is the tool's own idGenerator, so a write through either name is seen by both.
 */
class RemoteFeature(val tool: ChoiceTool) : ToolSource by tool {
    /** A run starts for the tool too: delegation skips the interface's default methods, so this one is handed on by hand. */
    override fun attachFile(file: java.io.File, name: String) = tool.attachFile(file, name)

    var closeAction: Function0<Any?>
        @Suppress("UNCHECKED_CAST")
        get() = tool.idGenerator as Function0<Any?>
        set(value) {
            tool.idGenerator = value
        }
}
