package app.remote

import android.content.Context
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * A session with the remote agent server over a websocket. [status] follows the connection;
 * [threadId] is the thread the server works in and [activeThread] the one with a turn in progress
 * (from the server's "thread_id" and "active_thread" fields). Incoming messages are on [messages].
 */
class RemoteSession(
    val runtime: app.agent.AgentRuntime,
    private val scope: CoroutineScope,
    context: Context,
) {
    enum class Status { IDLE, CONNECTING, OPEN, CLOSED, FAILED }

    val context: Context = context.applicationContext ?: context
    internal val client = OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build()
    private var socket: WebSocket? = null

    private val statusState = MutableStateFlow(Status.IDLE)
    val status: StateFlow<Status> = statusState.asStateFlow()

    private val threadState = MutableStateFlow<String?>(null)
    val threadId: StateFlow<String?> = threadState.asStateFlow()

    private val activeState = MutableStateFlow<String?>(null)
    val activeThread: StateFlow<String?> = activeState.asStateFlow()

    private val lastMessage = MutableStateFlow<String?>(null)
    val messages: StateFlow<String?> = lastMessage.asStateFlow()

    @Synchronized
    fun connect(url: String, token: String? = null) {
        socket?.cancel()
        statusState.value = Status.CONNECTING
        val request = Request.Builder().url(url).apply {
            if (token != null) header("Authorization", "Bearer $token")
        }.build()
        socket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                statusState.value = Status.OPEN
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                scope.launch { receive(text) }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                synchronized(this@RemoteSession) {
                    if (webSocket !== socket) return
                    statusState.value = Status.CLOSED
                    activeState.value = null
                }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                synchronized(this@RemoteSession) {
                    if (webSocket !== socket) return
                    statusState.value = Status.FAILED
                    activeState.value = null
                }
            }
        })
    }

    private fun receive(text: String) {
        lastMessage.value = text
        val json = runCatching { Json.parseToJsonElement(text) as? JsonObject }.getOrNull() ?: return
        if ("thread_id" in json) threadState.value = json["thread_id"]?.jsonPrimitive?.contentOrNull
        if ("active_thread" in json) activeState.value = json["active_thread"]?.jsonPrimitive?.contentOrNull
    }

    /** Sends a text frame; false when the session is not open. */
    fun send(text: String): Boolean = statusState.value == Status.OPEN && socket?.send(text) == true

    @Synchronized
    fun close() {
        socket?.close(1000, null)
        socket = null
        statusState.value = Status.CLOSED
        activeState.value = null
    }
}
