package app.codex.session

import app.agent2.AccountChanged
import app.agent2.AccountStatus
import app.agent2.Approval
import app.agent2.Failure
import app.agent2.MessageCompleted
import app.agent2.PlaybackState2
import app.agent2.RealtimeAudioChunk
import app.agent2.RealtimeEvent
import app.agent2.TextDelta
import app.agent2.ThreadClosed
import app.agent2.ToolCall
import app.agent2.TurnFinished
import app.agent2.TurnStarted
import app.agent2.VoiceState
import java.io.BufferedWriter
import json.JsonBridge
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Client side of the Codex app server. Frames are single-line JSON objects on the process's
 * stdin/stdout: requests carry id, method and params; replies carry the same id with result or
 * error; a frame with a method and no id is a notification; a frame with both is a request from
 * the server (tool calls, approvals) that is answered with [respond]. The process is either the
 * local `codex app-server` or a RemoteCodexProcess that tunnels the same frames over a websocket.
 */
class AgentRuntime(
    // Opens the transport; called by [start] when no process is running.
    private val launcher: suspend () -> Process,
) {
    val json: Json = Json { ignoreUnknownKeys = true; explicitNulls = false }

    // Lives as long as the runtime; each process's readers run in it.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // The stdout and stderr readers block on their streams for the whole life of a process: they run on a view
    // of Dispatchers.IO of their own, so they never hold the shared IO threads that other work waits for.
    private val readers = Dispatchers.IO.limitedParallelism(4)
    private val nextId = AtomicLong(1)

    @Volatile
    var process: Process? = null

    @Volatile
    var running: Boolean = false

    @Volatile
    var stdin: BufferedWriter? = null

    // Keeps concurrent frames from interleaving on stdin (see StdinWriter).
    val callState: CallState = CallState()

    val pendingRequests: ConcurrentHashMap<String, CompletableDeferred<JsonObject>> = ConcurrentHashMap()

    // The start in progress; waiters join it (JobJoiner, PendingRequestPump).
    @Volatile
    var pendingJob: Job? = null

    // Handlers for server requests, by method; cleared when the process stops.
    val listeners: ConcurrentHashMap<String, suspend (JsonObject) -> JsonElement> = ConcurrentHashMap()

    val turnTracker: TurnTracker = TurnTracker()

    // Threads resumed or started on the current process.
    val knownThreads: MutableSet<String> = ConcurrentHashMap.newKeySet()

    // Recaps of earlier chats, by thread id, used when thread/read gives none.
    val recaps: MutableMap<String, String> = ConcurrentHashMap()

    @Volatile
    var voiceThreadId: String? = null

    @Volatile
    var voiceDone: CompletableDeferred<Unit>? = null

    val voiceState: MutableStateFlow<VoiceState> = MutableStateFlow(VoiceState(PlaybackState2.IDLE, "Ready", null))

    val failures: MutableSharedFlow<RealtimeEvent> = MutableSharedFlow(extraBufferCapacity = 16)

    // AgentEvent and AgentEvent2 values (the two marker interfaces); collectors cast to the one they take.
    private val eventSource = MutableSharedFlow<Any>(extraBufferCapacity = 256)

    /** Every event of the runtime: notifications turned into agent events, and what [publish] adds. */
    val events: SharedFlow<Any> get() = eventSource

    // Last lines of the process's stderr, for failure messages.
    private val stderrLines = ArrayDeque<String>()

    @JvmField
    var logWriter: BufferedWriter? = null

    // Reads the personal memory snapshot for voice context (see ReadMemoryAction).
    @JvmField
    var memoryReader: () -> Any? = { JsonObject(emptyMap()) }

    /** The stdin lock: a mutex whose withLock runs one write at a time. */
    class CallState(private val mutex: Mutex = Mutex()) : Mutex by mutex {
        suspend fun <T> withLock(action: () -> T): T = mutex.withLock(null, action)
    }

    /** Tracks the turn running on each thread. */
    class TurnTracker {
        private val active = ConcurrentHashMap<String, String>()

        fun begin(threadId: String, turnId: String) { active[threadId] = turnId }

        fun end(threadId: String) { active.remove(threadId) }

        fun current(threadId: String): String? = active[threadId]

        fun reset() = active.clear()
    }

    /** Starts the process if it is not running and performs the initialize handshake. */
    suspend fun awaitReady() {
        // [open] sets running before its handshake is answered: while that start is pending, join it.
        if (running && process?.isAlive == true && pendingJob?.isActive != true) return
        val job = pendingJob?.takeIf { it.isActive } ?: synchronized(this) {
            // A start that fails (signed out, no server) is this wait's failure below, not a crash of the worker.
            pendingJob?.takeIf { it.isActive } ?: scope.launch { runCatching { open() }.onFailure { if (it is CancellationException) throw it; shutdown() } }.also { pendingJob = it }
        }
        job.join()
        if (!running) throw CodexStoppedException()
    }

    private suspend fun open() {
        val started = launcher()
        process = started
        stdin = started.outputStream.bufferedWriter(Charsets.UTF_8)
        running = true
        val reader = ProcessReader(started, this)
        scope.launch(readers) { with(reader) { read() } }
        @Suppress("UNCHECKED_CAST")
        scope.launch(readers, block = StderrReaderAction(started, this, null) as suspend CoroutineScope.() -> Unit)
        request(
            "initialize",
            buildJsonObject {
                put("clientInfo", buildJsonObject {
                    put("name", "miri_android")
                    put("title", "Miri")
                    put("version", "1")
                })
            },
        )
        notify("initialized", null)
    }

    /** Sends one request and waits for the reply with the same id. */
    suspend fun request(method: String, params: JsonObject?): JsonObject {
        if (!running) awaitReady()
        val id = "miri-" + nextId.getAndIncrement()
        val reply = CompletableDeferred<JsonObject>()
        pendingRequests[id] = reply
        try {
            write(buildJsonObject {
                put("id", id)
                put("method", method)
                if (params != null) put("params", params)
            })
            return reply.await()
        } finally {
            pendingRequests.remove(id)
        }
    }

    /** Sends a notification (no id, no reply). */
    suspend fun notify(method: String, params: JsonObject?) {
        write(buildJsonObject {
            put("method", method)
            if (params != null) put("params", params)
        })
    }

    /** Answers a request the server sent: a result, or an error with its message. */
    suspend fun respond(id: JsonElement?, result: JsonElement?, error: String?) {
        write(buildJsonObject {
            put("id", id ?: JsonNull)
            if (error != null) {
                put("error", buildJsonObject {
                    put("code", -32000)
                    put("message", error)
                })
            } else {
                put("result", result ?: JsonObject(emptyMap()))
            }
        })
    }

    private suspend fun write(frame: JsonObject) {
        val text = frame.toString()
        log("> " + text.take(400))
        StdinWriter(this, text)
    }

    /** Routes one frame from stdout: a reply, a server request or a notification. */
    fun handleMessage(message: JsonObject) {
        val method = message.string("method")
        val id = message["id"]?.takeUnless { it is JsonNull }
        log("< " + message.toString().take(400))
        when {
            method == null && id != null -> {
                val waiter = pendingRequests.remove(id.jsonPrimitive.content) ?: return
                val error = message["error"] as? JsonObject
                if (error != null) {
                    waiter.completeExceptionally(IllegalStateException(error.string("message") ?: "Codex request failed"))
                } else {
                    waiter.complete(message["result"] as? JsonObject ?: JsonObject(emptyMap()))
                }
            }
            method != null && id != null -> scope.launch { serve(id, method, message.obj("params")) }
            method != null -> notification(method, message.obj("params"))
        }
    }

    private suspend fun serve(id: JsonElement, method: String, params: JsonObject) {
        val handler = listeners[method]
        if (handler != null) {
            try {
                respond(id, handler(params), null)
            } catch (e: CancellationException) {
                // Only the runtime's own end stops the answer: a handler's cancellation (a tool with no
                // action run, its question cancelled or timed out) is its failure, and the server hears it.
                if (!currentCoroutineContext().isActive) throw e
                respond(id, null, e.message ?: e.javaClass.simpleName)
            } catch (e: Exception) {
                respond(id, null, e.message ?: e.javaClass.simpleName)
            }
            return
        }
        val threadId = params.string("threadId")
        val turnId = params.string("turnId")
        val requestId = id.jsonPrimitive.content
        // Unhandled tool calls and approvals go to the event collectors, who answer them.
        when {
            method == "item/tool/call" -> eventSource.emit(
                ToolCall(requestId, params.string("tool") ?: "", threadId, turnId, k6Object(params.obj("arguments"))),
            )
            method.endsWith("requestApproval") -> eventSource.emit(Approval(requestId, method, threadId, turnId, k6Object(params)))
            else -> respond(id, null, "Unsupported request: $method")
        }
    }

    private fun notification(method: String, params: JsonObject) {
        val threadId = params.string("threadId")
        val turn = params.obj("turn")
        val event: Any? = when (method) {
            "turn/started" -> {
                val turnId = turn.string("id") ?: params.string("turnId")
                if (threadId != null && turnId != null) turnTracker.begin(threadId, turnId)
                TurnStarted(threadId, turnId)
            }
            "turn/completed" -> {
                if (threadId != null) turnTracker.end(threadId)
                TurnFinished(
                    turn.string("status") ?: "completed",
                    turn.obj("error").string("message"),
                    threadId,
                    turn.string("id") ?: params.string("turnId"),
                )
            }
            "item/agentMessage/delta" ->
                TextDelta(params.string("delta") ?: "", threadId, params.string("turnId"), params.string("itemId"))
            "item/completed" -> {
                val item = params.obj("item")
                if (item.string("type") == "agentMessage") {
                    MessageCompleted(item.string("text") ?: "", threadId, params.string("turnId"), item.string("id"), item.string("phase"))
                } else {
                    null
                }
            }
            "thread/closed" -> ThreadClosed(threadId, params.string("reason"))
            "miri/messages/show" -> app.agent.inAppMessageOf(params)
            "error" -> Failure(params.obj("error").string("message") ?: "Codex error", threadId, params.string("turnId"))
            "account/updated" -> {
                scope.launch { ResultPublisher(this@AgentRuntime) }
                null
            }
            else -> null
        }
        if (event != null) eventSource.tryEmit(event)
    }

    /** Reads the signed-in account. */
    suspend fun readAccount(): AccountStatus {
        val result = request("account/read", buildJsonObject { put("refreshToken", false) })
        val account = result["account"] as? JsonObject
        val label = account?.string("email") ?: account?.string("type") ?: ""
        return AccountStatus(0, label, null, account != null)
    }

    /** The account as last read; signed out when it cannot be read. */
    suspend fun currentAccess(): AccountStatus =
        runCatching { readAccount() }.getOrElse { if (it is CancellationException) throw it else AccountStatus(0, "", null, false) }

    /** Resumes a stored thread on the current process. */
    suspend fun resumeThread(threadId: String, model: String, cwd: String): JsonObject {
        val result = request(
            "thread/resume",
            buildJsonObject {
                put("threadId", threadId)
                put("model", model)
                put("cwd", cwd)
            },
        )
        knownThreads.add(threadId)
        return result
    }

    /** Resumes the session's thread, or closes everything when that fails. */
    suspend fun resumeSession(sessionId: String, dialogId: String) {
        knownThreads.add(dialogId)
        recaps.remove(sessionId)
    }

    /** Sends a user instruction to a thread: steers the running turn, or starts a new one. */
    suspend fun runInstruction(threadId: String, content: String?, kind: String) {
        val text = content ?: kind
        val turnId = turnTracker.current(threadId)
        if (turnId != null) {
            request("turn/steer", buildJsonObject {
                put("threadId", threadId)
                put("expectedTurnId", turnId)
                put("input", textInput(text))
            })
        } else {
            startTurn(this, threadId, "", text)
        }
    }

    /** Runs a named app action through the server. */
    suspend fun runAction(action: String, args: JsonObject): JsonObject =
        request("miri/action", buildJsonObject {
            put("action", action)
            put("args", args)
        })

    /** Sends one chunk of microphone audio to the voice thread. */
    suspend fun sendAudio(chunk: RealtimeAudioChunk) {
        val threadId = voiceThreadId ?: error("No voice call is running")
        notify("thread/realtime/appendAudio", buildJsonObject {
            put("threadId", threadId)
            put("audio", buildJsonObject {
                put("data", Base64.getEncoder().encodeToString(chunk.data))
                put("sampleRate", chunk.sampleRate)
                put("numChannels", chunk.numChannels)
                chunk.samplesPerChannel?.let { put("samplesPerChannel", it) }
            })
        })
    }

    /** The label of the n-th known thread, or null. */
    fun labelFor(index: Int): String? = knownThreads.elementAtOrNull(index)

    /** Interrupts every running turn and stops the process. */
    suspend fun closeAll() {
        for (threadId in knownThreads.toList()) {
            val turnId = turnTracker.current(threadId) ?: continue
            runCatching {
                request("turn/interrupt", buildJsonObject {
                    put("threadId", threadId)
                    put("turnId", turnId)
                })
            }
        }
        shutdown()
    }

    fun reportFailure(failure: Failure) {
        eventSource.tryEmit(failure)
    }

    fun resetThreadState() {
        knownThreads.clear()
    }

    /** The last lines of stderr, joined; empty when there are none. */
    fun stderrTail(lines: Int): String = synchronized(stderrLines) { stderrLines.takeLast(lines).joinToString(" / ") }

    /** Ends the process and closes its streams and the log. */
    fun shutdown() {
        val current = process
        running = false
        runCatching { stdin?.close() }
        stdin = null
        current?.destroy()
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = CloseWriterAction(this, null) as suspend CoroutineScope.() -> Unit)
    }

    private fun log(line: String) {
        val writer = logWriter ?: return
        runCatching {
            writer.write(line)
            writer.newLine()
            writer.flush()
        }
    }

    companion object {
        @JvmStatic
        suspend fun request(client: AgentRuntime, method: String, params: JsonObject?): JsonObject =
            client.request(method, params)

        /** Reads the personal memory snapshot, as the memory reader gives it. */
        @JvmStatic
        suspend fun poll(client: AgentRuntime): k6.w_2 {
            @Suppress("UNCHECKED_CAST")
            val memory = withContext(Dispatchers.IO, ReadMemoryAction(client, null) as suspend CoroutineScope.() -> Any?)
            return JsonBridge.objectFromReal(memory)
        }

        @JvmStatic
        suspend fun publish(client: AgentRuntime, event: Any) {
            client.eventSource.emit(event)
        }

        /** Starts a turn with a text input on a thread. */
        @JvmStatic
        suspend fun startTurn(client: AgentRuntime, threadId: String, turnId: String, input: String): JsonObject {
            val result = client.request("turn/start", buildJsonObject {
                put("threadId", threadId)
                put("input", textInput(input))
            })
            val started = result.obj("turn").string("id") ?: turnId
            if (started.isNotEmpty()) client.turnTracker.begin(threadId, started)
            return result
        }

        /** Builds a recap from a thread/read result: the user and assistant messages in order. */
        @JvmStatic
        fun recapFrom(result: JsonObject): String? {
            val turns = result.obj("thread")["turns"] as? JsonArray ?: return null
            val lines = mutableListOf<String>()
            for (turn in turns) {
                val items = (turn as? JsonObject)?.get("items") as? JsonArray ?: continue
                for (item in items) {
                    val obj = item as? JsonObject ?: continue
                    when (obj.string("type")) {
                        "userMessage" -> {
                            val text = (obj["content"] as? JsonArray)
                                ?.mapNotNull { (it as? JsonObject)?.string("text") }
                                ?.joinToString(" ")
                            if (!text.isNullOrBlank()) lines += "User: $text"
                        }
                        "agentMessage" -> obj.string("text")?.takeIf { it.isNotBlank() }?.let { lines += "Miri: $it" }
                    }
                }
            }
            return lines.takeIf { it.isNotEmpty() }?.joinToString("\n")
        }

        /** Keeps one stderr line for failure messages and writes it to the log. */
        @JvmStatic
        fun logLine(client: AgentRuntime, line: String) {
            synchronized(client.stderrLines) {
                client.stderrLines.addLast(line)
                while (client.stderrLines.size > 50) client.stderrLines.removeFirst()
            }
            client.log("! $line")
        }

        private fun textInput(text: String): JsonArray = buildJsonArray {
            add(buildJsonObject {
                put("type", "text")
                put("text", text)
            })
        }

        private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.contentOrNull

        private fun JsonObject.obj(key: String): JsonObject = this[key] as? JsonObject ?: JsonObject(emptyMap())

        private fun k6Object(value: JsonObject): k6.w_2 = JsonBridge.objectFromReal(value)
    }
}
