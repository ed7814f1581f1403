package app.features

/*
 * The container's tool sources under the names AgentRuntime gives them. Each lazy provider of the
 * container (AgentRuntimeFunction 7, 8, 9, 13, 14, 15; the same case numbers as the controller's
 * ServiceFactory) builds one of the given workspace-gateway tools below, and AgentRuntime casts the
 * value to these names, so each name is that class itself.
 */

/** Provider 7: the voice end and chat write tools. */
typealias StatusTools = app.miri.VoiceTools

/** Provider 8: the unfinished-turn tool. */
typealias UsageTools = app.miri.UnfinishedTurnTool

/** Provider 9: the showcase tool. */
typealias InteractionTools = app.miri.ShowcaseTool

/** Provider 13: the weather tool (place resolver and weather client). */
typealias NotificationTools = app.miri.WeatherTool

/** Provider 14: the drive-time tool. */
typealias FileTools = app.miri.DriveTimeTool

/** Provider 15: the screenshot tool. */
typealias MemoryTools = app.miri.ScreenshotTool

/**
 * The miri_routine tool. Its thirteen constructor arguments are the ones AgentRuntime passes:
 * the routine store, schedule, cancel, place resolve, place-trigger readiness, current area,
 * exact timing, the exact-timing offer, the clock, the contact check, SMS availability, the
 * unattended check and the choice-answered check.
 */
class RoutineTools(
    store: app.agent.RoutineStore,
    saveRoutine: (app.talvalix.text.ConnectionInfo) -> Unit,
    removeRoutine: (String) -> Unit,
    resolvePlace: suspend (String) -> app.miri.MiriPlace,
    placeTriggersReady: () -> Boolean,
    currentArea: suspend () -> String?,
    exactTiming: () -> Boolean,
    offerExactTiming: suspend () -> Boolean,
    clock: () -> Long,
    recipientExists: (String, String) -> Boolean,
    smsAvailable: Boolean,
    unattended: () -> Any?,
    choiceAnswered: () -> Any?,
) : app.core.ToolSourceBase() {
    /** The routine tool itself; each call runs inside one of its runs. */
    val tool = app.voice.RoutineTool(
        store, saveRoutine, removeRoutine, resolvePlace, placeTriggersReady, currentArea, exactTiming,
        offerExactTiming, clock, recipientExists, smsAvailable, { unattended() == true }, { choiceAnswered() == true },
    )

    override fun tools(): List<app.agent2.ToolDefinition> = listOf(
        app.core.toolDefinition(
            TOOL, "Save, list, change or delete automations (mode=create, list, delete, enable, disable or area).",
            listOf("mode", "routine", "name", "instruction", "trigger", "at", "days", "place"), listOf("mode"),
        )
    )

    override suspend fun call(name: String, arguments: kotlinx.serialization.json.JsonObject): String? {
        if (name != TOOL) return null
        tool.beginRun(java.io.File("."), java.util.UUID.randomUUID().toString())
        return tool.sendMessage(name, arguments).payload
    }

    companion object {
        const val TOOL = "miri_routine"
    }
}
