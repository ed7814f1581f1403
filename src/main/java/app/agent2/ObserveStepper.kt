package app.agent2

import accessibility.BaseAccessibilityService
import agent.a11y.AccessibilityTreeReader
import java.io.File
import kotlinx.serialization.json.JsonObject

/**
 * The phone's screen tools as one tool source, for the app operator (app.agent3.AppTaskTool) and
 * the screen-only wrapper (app.miri.ScreenOnlyToolSet). The accessibility reader runs read_ui,
 * act_and_observe, the node tools, tap, swipe, type_text, key and wait_for_change; they are offered
 * while the accessibility service is connected. The other device tools (screenshot,
 * resolve_intent, open_intent, the capability memory) go to [device] when one is given.
 */
class ObserveStepper(
    private val device: WorkspaceGateway? = null,
    private val reader: AccessibilityTreeReader = AccessibilityTreeReader(),
) : WorkspaceGateway {
    companion object {
        /** The names of the tools the accessibility reader serves. */
        @JvmField
        val observeTools: Set<String> =
            AccessibilityTreeReader.accessibilityTools.map { (it as ToolDefinition).name }.toSet()
    }

    /** The tools offered now. */
    val toolDefinitions: List<ToolDefinition>
        get() = listEntries()

    override fun listEntries(): List<ToolDefinition> {
        val screen = if (BaseAccessibilityService.instance != null) {
            AccessibilityTreeReader.accessibilityTools.filterIsInstance<ToolDefinition>()
        } else {
            emptyList()
        }
        val other = device?.listEntries()?.filterIsInstance<ToolDefinition>()
            ?.filter { it.name !in observeTools }.orEmpty()
        return screen + other
    }

    /** The screen tools act inside the task the user asked for; the device's own answer for the rest. */
    override fun isKnown(name: String): Boolean = name in observeTools || device?.isKnown(name) == true

    override fun needsConfirmation(request: String, parameters: JsonObject): Boolean =
        request !in observeTools && device?.needsConfirmation(request, parameters) == true

    override fun hasEntry(name: String): Boolean = name !in observeTools && device?.hasEntry(name) == true

    override fun isEnabled(): Boolean = listEntries().isNotEmpty()

    override fun getName(): String? = device?.name

    override fun attachFile(file: File, name: String) {
        device?.attachFile(file, name)
    }

    override fun reset() {
        device?.reset()
    }

    override suspend fun replyTo(request: String, parameter: String, parameters: JsonObject): Any? =
        if (parameter in observeTools || device == null) {
            runScreenTool(parameter, parameters)
        } else {
            device.replyTo(request, parameter, parameters)
        }

    override suspend fun readSnapshot(snapshot: String, parameters: JsonObject): Any? =
        if (snapshot in observeTools || device == null) {
            runScreenTool(snapshot, parameters)
        } else {
            device.readSnapshot(snapshot, parameters)
        }

    /** Runs a screen tool through the reader; it answers tools it does not serve itself. */
    private suspend fun runScreenTool(name: String, arguments: JsonObject): Any? =
        reader.runTool(name, arguments)
}
