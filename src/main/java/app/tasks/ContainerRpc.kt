package app.tasks

import app.messages.MessageEvent
import app.rpc.JsonRpcChannel
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject

/** The container's JSON-RPC channel to the agent server: the chats' Codex client. */
internal val app.agent.AgentRuntime.rpc: JsonRpcChannel
    get() = chatSessions().service as JsonRpcChannel

/** [method] with [params]; fails with a timeout (a CancellationException) after [timeoutMs]. */
internal suspend fun JsonRpcChannel.request(method: String, params: JsonObject?, timeoutMs: Long): JsonObject =
    withTimeout(timeoutMs) { request(method, params) }

/** The event's name as the server's miri/messages/event takes it ("opened"). */
internal val MessageEvent.key: String
    get() = name.lowercase()
