/*
 * Kotlin-facing members that WhatsAppController, PhoneActionHandler and TapActionRunner call on the
 * Java classes beside them. The Java classes hold the Java-side JsonObject (k6.w_2); the Kotlin files
 * hold the real kotlinx one, so the overloads here convert through JsonBridge.
 */
package agent.phone.task

import app.agent.AgentRuntime
import app.agent2.ActionResult
import app.agent2.ActionState
import app.talvalix.text.WebTaskResult
import app.voice.MiriActionRunner
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonObject
import java.io.File
import json.JsonBridge

/** Reads and decodes one preference of the store; a missing or undecodable value is null. */
@Suppress("UNCHECKED_CAST")
internal fun <T> PhoneStateStore.read(key: String, deserializer: DeserializationStrategy<T>): T? =
    readPref(key, deserializer) as T?

internal fun <T> PhoneStateStore.decode(key: String, deserializer: DeserializationStrategy<T>): T? = read(key, deserializer)

/** The saved report of one action (Report), under the name the handler reads and writes it by. */
internal object UpdateEvent {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<Report> = Report.Companion.serializer() as KSerializer<Report>

    operator fun invoke(state: String, result: JsonObject, at: Long): Report =
        Report(state, JsonBridge.objectFromReal(result), at)
}

/** The held taps' serializer, typed for the Kotlin readers. */
@Suppress("UNCHECKED_CAST")
internal fun heldTapSerializer(): KSerializer<HeldTap> = HeldTap.Companion.serializer() as KSerializer<HeldTap>

internal val HeldTap.takenAt: Long get() = at

internal suspend fun PhoneActionHandler.saveReport(id: String, state: String, result: k6.w_2): ReportedResult =
    saveReport(id, state, JsonBridge.toRealObject(result))

internal suspend fun PhoneActionHandler.sendResult(action: String, state: String, result: k6.w_2): ReportedResult =
    sendResult(action, state, JsonBridge.toRealObject(result))

internal fun ReportedResult(state: String, result: JsonObject) = ReportedResult(state, JsonBridge.objectFromReal(result))

internal fun RanAction(actionId: String, tool: String, arguments: JsonObject, result: ActionResult) =
    RanAction(actionId, tool, JsonBridge.objectFromReal(arguments), result)

internal fun NeedsTapAction(actionId: String, tool: String, arguments: JsonObject) =
    NeedsTapAction(actionId, tool, JsonBridge.objectFromReal(arguments))

internal fun ActionResult(id: String, state: ActionState, summary: String, data: JsonObject) =
    ActionResult(id, state, summary, JsonBridge.objectFromReal(data))

/** WhatsAppFormat.stringArg over the Java-side object that the action records hold. */
internal fun stringArg(key: String, args: k6.w_2?): String? = WhatsAppFormat.jsonString(key, args)

internal fun R5.m_2.matches(input: CharSequence): Boolean = e(input)

internal fun WhatsAppHistoryItem.copy(state: String = this.state, text: String = this.text, undo: WhatsAppUndo? = this.undo) =
    WhatsAppHistoryItem(id, tool, at, state, text, undo)

/**
 * Holds an action for the user's tap (TapRecorder case 0): under the store lock, drops taps an hour
 * old or older and adds this one, stamped with the store clock.
 */
internal fun PhoneStateStore.holdForTap(callId: String, tool: String, arguments: JsonObject) {
    val serializer = MapSerializer(String.serializer(), heldTapSerializer())
    synchronized(lock) {
        val now = clock.invoke() as Long
        val recent = (read("taps", serializer) ?: emptyMap()).filter { now - it.value.at < 3_600_000L }
        val tap = HeldTap(tool, JsonBridge.objectFromReal(arguments), now)
        prefs.edit().putString("taps", json.encodeToString(serializer, recent + (callId to tap))).apply()
    }
}

/** The container's action runner (the Java container's interaction controller). */
internal val AgentRuntime.actionRunner: MiriActionRunner get() = (this as app.tasks.AgentRuntime).interactionController

/** One relayed action through the runner; null while the screen runs another. */
internal suspend fun MiriActionRunner.run(jobId: String, tool: String, args: JsonObject, workspace: File): ActionResult? =
    runWhatsAppAction(jobId, tool, args, workspace)?.let {
        ActionResult(it.requestId ?: "whatsapp:$jobId", ActionState.valueOf(it.status.name), it.reason, it.output)
    }

internal fun app.features.RoutineTools.attach(workspace: File, actionId: String) = tool.beginRun(workspace, actionId)

internal suspend fun app.features.RoutineTools.run(name: String, args: JsonObject): WebTaskResult = tool.sendMessage(name, args)

internal fun app.features.RoutineTools.detach() = tool.clearAll()

internal val WebTaskResult.success: Boolean get() = ok
