package app.agent

import app.agent2.LocalIntentRequest
import agent.phone.task.WhatsAppController
import app.agent.MiriSong
import app.codex.session.AgentRuntime as CodexAgentRuntime
import app.gateway.ActionGateway
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * Suspend steps that forward to [host]'s run coordinator and billing route,
 * to flow collectors, or to the tool hosts passed in.
 */
internal class ResolveMusicContinuation(private val host: AgentController) {

    /** Hands a local intent request and its completion callback to the run coordinator. */
    internal suspend fun runLocalIntent(request: LocalIntentRequest, onDone: () -> Unit) =
        host.runCoordinator.handleLocalIntent(
            request,
            onDone,
        )

    /**
     * Asks the server to resolve a title (and an optional artist) to one song.
     * Missing or non-primitive fields in the answer become empty strings.
     */
    internal suspend fun resolveSong(title: String, artist: String?): MiriSong {
        // The artist key is left out entirely when artist is null, rather than sent as a JSON
        // null.
        val request = buildJsonObject {
            put("title", title)
            if (artist != null) put("artist", artist)
        }
        // This uses a 5000 ms timeout. Nothing is caught here, so any failure from the request
        // reaches the caller.
        val result = host.billing.request(
            path = "miri/music/resolve",
            body = request,
            requireTimeoutMs = 5_000L,
        )
        return MiriSong(
            result.readString("videoId"),
            result.readString("title"),
            result.readString("channel"),
        )
    }

    /**
     * A missing key, a JSON null, or a nested object or array all read as "".
     */
    private fun JsonObject.readString(key: String): String =
        (this[key] as? JsonPrimitive)?.contentOrNull ?: ""

    /** Emits the value, waiting first for every value after the first one. */
    internal suspend fun pushSwitch(switchFn: (Any?) -> Long, collector: FlowCollector<Any?>, start: IndexedValue<Any?>) {
        val (startedAt, circle) = start
        // Index 0 is emitted at once. Each later value first waits switchFn(value) milliseconds,
        // so a switchFn of 300 delays the second value by 300 ms.
        if (startedAt > 0) delay(switchFn(circle))
        collector.emit(circle)
    }

    internal suspend fun writeEntry(gateway: ActionGateway, title: String, body: JsonObject) =
        gateway.handle(title, body)

    internal suspend fun emitMapped(collector: FlowCollector<Any?>, value: Any?, transform: suspend (Any?) -> Any?) {
        collector.emit(transform(value))
    }

    /** Emits the result of combining the first two values. */
    internal suspend fun forwardArray(flow: FlowCollector<Any?>, values: Array<Any?>, transform: suspend (Any?, Any?) -> Any?) {
        // values needs at least two entries, or indexing throws. Entries after the second are
        // ignored.
        flow.emit(transform(values[0], values[1]))
    }

    /**
     * This host is the WhatsApp controller parameter, not the class's AgentController. Dispatch
     * goes through its owner's tool dispatcher.
     */
    internal suspend fun postWhatsApp(host: WhatsAppController, action: String, args: JsonObject) =
        host.owner.core.toolDispatcher.dispatch(action, args)

    internal suspend fun runCodex(action: String, args: JsonObject, runtime: CodexAgentRuntime) =
        runtime.runAction(action, args)

}
