// Stand-in for the managed agent server (wss://server.example/, the language-model backend, not reachable here): a
// small TLS websocket server on this machine (okhttp's mockwebserver3) that speaks the client's line JSON-RPC
// (app.codex.session.AgentRuntime over app.agent.RemoteCodexProcess). It needs a bearer token, answers initialize, the
// account, config (with the backend's `features` list) and model reads, opens, resumes and reads threads, and runs
// turns: turn/started, one agentMessage item streamed as item/agentMessage/delta, item/completed, turn/completed;
// turn/steer and turn/interrupt act on the running turn. There is no language model: the reply is made from the user's
// text. A line of the user's text of the form `/tool_name {json arguments}` makes the turn ask the phone to run that
// tool (item/tool/call, a request to the client) and the reply then quotes the tool's answer. A turn with an output
// schema (the browser agent's sessions) ends with a JSON message of that shape. Files come up as the client sends them
// (miri/files/begin with the thread, name and size; chunk with Base64 data at each offset; finish, answered with the
// path the file is kept under; the bytes are kept in memory). The tests point the app's `server_url` /
// `server_certificate_sha256` settings ("ui" preferences) at url() and fingerprint().
package hosts

import java.net.InetAddress
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class AgentServer private constructor() : AutoCloseable {
    private val certificate: X509Certificate
    private val server = MockWebServer()
    private val workers = Executors.newCachedThreadPool { r -> Thread(r, "agent-server").apply { isDaemon = true } }
    private val ids = AtomicLong(1)
    private val threads = ConcurrentHashMap<String, ThreadState>()

    /** Every frame the phone sent, in order. */
    val frames: MutableList<JsonObject> = CopyOnWriteArrayList()
    private val connections: MutableList<Connection> = CopyOnWriteArrayList()

    /** The phone's answers to the tool calls this server asked for: tool name, arguments and the result. */
    val toolAnswers: MutableList<JsonObject> = CopyOnWriteArrayList()

    /** The bearer tokens the phone connected with. */
    val tokens: MutableList<String> = CopyOnWriteArrayList()

    /** The account's usage windows as account/rateLimits/read answers them (none until a test sets them). */
    @Volatile var rateLimits: JsonObject = JsonObject(emptyMap())

    /** The backend's feature switches as config/read lists them ({"id", "target", "params"} entries; none until a test sets them). */
    @Volatile var features: JsonArray = JsonArray(emptyList())

    /** The files the phone uploaded (miri/files/begin, chunk, finish), by the path this server gave each. */
    val uploads: MutableMap<String, ByteArray> = ConcurrentHashMap()
    private val openUploads = ConcurrentHashMap<String, Upload>()

    private class Upload(val threadId: String, val name: String, val size: Long) {
        val bytes = java.io.ByteArrayOutputStream()
    }

    private class ThreadState(val id: String, val start: JsonObject) {
        val turns = CopyOnWriteArrayList<JsonObject>()
        @Volatile var running: Turn? = null
    }

    private class Turn(val id: String, text: String) {
        val inputs = CopyOnWriteArrayList(listOf(text))
        @Volatile var interrupted = false
    }

    init {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        certificate = UpdateSite.selfSigned(keys, "localhost")
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        val password = "agent-server".toCharArray()
        store.setKeyEntry("server", keys.private, password, arrayOf<Certificate>(certificate))
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, password) }
        val tls = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        server.useHttps(tls.socketFactory)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val token = request.headers["Authorization"]?.removePrefix("Bearer ")?.trim()
                if (token.isNullOrEmpty()) return MockResponse.Builder().code(401).body("sign-in required").build()
                // A dropped connection is not resumed: the phone opens a new one.
                if (request.headers["X-Miri-Resume"] != null) return MockResponse.Builder().code(410).body("gone").build()
                tokens += token
                return MockResponse.Builder().webSocketUpgrade(Connection().also { connections.add(it) }).build()
            }
        }
        server.start(InetAddress.getLoopbackAddress(), 0)
    }

    /** The address for the `server_url` setting. */
    fun url(): String = "wss://localhost:${server.port}/"

    /** The certificate's SHA-256, for the `server_certificate_sha256` setting. */
    fun fingerprint(): String =
        MessageDigest.getInstance("SHA-256").digest(certificate.encoded).joinToString("") { "%02x".format(it) }

    /** The frames of the phone's requests and notifications with this method. */
    fun sent(method: String): List<JsonObject> = frames.filter { (it["method"] as? JsonPrimitive)?.contentOrNull == method }

    override fun close() {
        workers.shutdownNow()
        // Sockets the phone left open would hold the server's shutdown until it gives up.
        connections.forEach { runCatching { it.socket?.close(1001, null) } }
        server.close()
    }

    /** One websocket from the phone: frames in, answers and notifications out. */
    private inner class Connection : WebSocketListener() {
        private val pending = ConcurrentHashMap<String, CompletableFuture<JsonObject>>()
        @Volatile var socket: WebSocket? = null
        @Volatile private var initialized = false

        override fun onOpen(webSocket: WebSocket, response: Response) {
            socket = webSocket
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            socket = webSocket
            val frame = runCatching { Json.parseToJsonElement(text).jsonObject }.getOrNull() ?: return
            frames += frame
            val method = frame.string("method")
            val id = frame["id"]?.takeUnless { it is JsonNull }
            when {
                method == null && id != null -> pending.remove(id.toString())?.complete(frame)
                method != null && id != null -> workers.execute { answer(id, method, frame.obj("params")) }
                method == "initialized" -> Unit
            }
        }

        private fun send(frame: JsonObject) {
            socket?.send(frame.toString())
        }

        private fun notify(method: String, params: JsonObject) = send(buildJsonObject {
            put("method", method)
            put("params", params)
        })

        private fun answer(id: JsonElement, method: String, params: JsonObject) {
            val result = try {
                if (method != "initialize" && !initialized) throw RpcError(-32002, "Not initialized")
                handle(method, params)
            } catch (e: RpcError) {
                send(buildJsonObject {
                    put("id", id)
                    put("error", buildJsonObject {
                        put("code", e.code)
                        put("message", e.message)
                    })
                })
                return
            }
            send(buildJsonObject {
                put("id", id)
                put("result", result.first)
            })
            result.second?.invoke()
        }

        /** The result of one request, and what runs after it is sent (the turn). */
        private fun handle(method: String, params: JsonObject): Pair<JsonObject, (() -> Unit)?> = when (method) {
            "initialize" -> {
                initialized = true
                buildJsonObject { put("userAgent", "agent-server-stand-in/1") } to null
            }
            "account/read" -> buildJsonObject {
                put("account", buildJsonObject { put("type", "miri") })
                put("requiresOpenaiAuth", false)
            } to null
            "account/rateLimits/read" -> buildJsonObject { put("rateLimits", rateLimits) } to null
            "config/read" -> buildJsonObject {
                put("config", JsonObject(emptyMap()))
                put("features", features)
            } to null
            "model/list" -> buildJsonObject {
                put("data", buildJsonArray {
                    add(buildJsonObject {
                        put("id", "stand-in")
                        put("model", "stand-in")
                        put("displayName", "Stand-in")
                        put("supportedReasoningEfforts", JsonArray(listOf("low", "medium", "high").map { JsonPrimitive(it) }))
                        put("defaultReasoningEffort", "medium")
                        put("isDefault", true)
                    })
                    add(buildJsonObject {
                        put("id", "stand-in-mini")
                        put("model", "stand-in-mini")
                        put("displayName", "Stand-in mini")
                        put("supportedReasoningEfforts", JsonArray(listOf("low", "medium").map { JsonPrimitive(it) }))
                        put("defaultReasoningEffort", "low")
                        put("isDefault", false)
                    })
                })
            } to null
            "thread/start" -> {
                val thread = ThreadState("thr-" + ids.getAndIncrement(), params)
                threads[thread.id] = thread
                val reply = buildJsonObject { put("thread", threadJson(thread, false)) }
                reply to { notify("thread/started", reply) }
            }
            "thread/resume" -> buildJsonObject { put("thread", threadJson(thread(params), false)) } to null
            "thread/read" -> buildJsonObject { put("thread", threadJson(thread(params), true)) } to null
            "turn/start" -> {
                val thread = thread(params)
                if (thread.running != null) throw RpcError(-32600, "A turn is already running on ${thread.id}")
                val turn = Turn("turn-" + ids.getAndIncrement(), textOf(params["input"]))
                thread.running = turn
                val schema = params.obj("outputSchema").takeIf { it.isNotEmpty() }
                buildJsonObject {
                    put("turn", buildJsonObject {
                        put("id", turn.id)
                        put("status", "inProgress")
                        put("items", JsonArray(emptyList()))
                    })
                } to { runTurn(thread, turn, schema) }
            }
            "turn/steer" -> {
                val turn = thread(params).running
                if (turn == null || turn.id != params.string("expectedTurnId")) throw RpcError(-32600, "No such running turn")
                turn.inputs += textOf(params["input"])
                buildJsonObject { put("turnId", turn.id) } to null
            }
            "turn/interrupt" -> {
                thread(params).running?.takeIf { it.id == params.string("turnId") }?.interrupted = true
                JsonObject(emptyMap()) to null
            }
            "miri/messages/event" -> JsonObject(emptyMap()) to null
            "miri/files/begin" -> {
                val name = params.string("name")?.substringAfterLast('/') ?: throw RpcError(-32602, "name is required")
                val size = params.string("size")?.toLongOrNull() ?: throw RpcError(-32602, "size is required")
                val uploadId = "upload-" + ids.getAndIncrement()
                openUploads[uploadId] = Upload(thread(params).id, name, size)
                buildJsonObject { put("uploadId", uploadId) } to null
            }
            "miri/files/chunk" -> {
                val upload = params.string("uploadId")?.let { openUploads[it] } ?: throw RpcError(-32600, "No such upload")
                val data = runCatching { java.util.Base64.getDecoder().decode(params.string("data") ?: "") }
                    .getOrElse { throw RpcError(-32602, "data is not Base64") }
                synchronized(upload) {
                    if (params.string("offset")?.toLongOrNull() != upload.bytes.size().toLong()) {
                        throw RpcError(-32602, "The chunk is not at offset ${upload.bytes.size()}")
                    }
                    if (upload.bytes.size() + data.size > upload.size) throw RpcError(-32602, "More bytes than announced")
                    upload.bytes.write(data)
                }
                JsonObject(emptyMap()) to null
            }
            "miri/files/finish" -> {
                val uploadId = params.string("uploadId") ?: ""
                val upload = openUploads.remove(uploadId) ?: throw RpcError(-32600, "No such upload")
                if (upload.bytes.size().toLong() != upload.size) throw RpcError(-32602, "The upload is incomplete")
                val path = "/uploads/${upload.threadId}/$uploadId/${upload.name}"
                uploads[path] = upload.bytes.toByteArray()
                buildJsonObject { put("path", path) } to null
            }
            else -> throw RpcError(-32601, "Method not found: $method")
        }

        private fun thread(params: JsonObject): ThreadState =
            params.string("threadId")?.let { threads[it] } ?: throw RpcError(-32600, "No such thread: ${params.string("threadId")}")

        private fun threadJson(thread: ThreadState, withTurns: Boolean) = buildJsonObject {
            put("id", thread.id)
            thread.start.string("cwd")?.let { put("cwd", it) }
            if (withTurns) put("turns", JsonArray(thread.turns.toList()))
        }

        /** Runs one turn: the tool calls its text asks for, then the streamed reply. */
        private fun runTurn(thread: ThreadState, turn: Turn, schema: JsonObject?) {
            val base = buildJsonObject {
                put("threadId", thread.id)
                put("turnId", turn.id)
            }
            notify("turn/started", buildJsonObject {
                put("threadId", thread.id)
                put("turn", buildJsonObject {
                    put("id", turn.id)
                    put("status", "inProgress")
                })
            })
            val parts = ArrayList<String>()
            var done = 0
            while (done < turn.inputs.size && !turn.interrupted) {
                val text = turn.inputs[done++]
                val calls = TOOL_LINE.findAll(text).toList()
                for (call in calls) {
                    if (turn.interrupted) break
                    parts += callTool(base, call.groupValues[1], call.groupValues[2])
                }
                val said = TOOL_LINE.replace(text, "").trim()
                if (said.isNotEmpty() || calls.isEmpty()) parts += "You said: \"$said\" (${words(said).size} words)."
            }
            var reply = parts.joinToString("\n")
            if (schema != null) reply = shaped(schema, reply).toString()
            val itemId = "msg-" + ids.getAndIncrement()
            notify("item/started", JsonObject(base + mapOf("item" to agentMessage(itemId, ""))))
            val streamed = StringBuilder()
            for (piece in Regex("\\S+\\s*|\\s+").findAll(reply).map { it.value }) {
                if (turn.interrupted) break
                streamed.append(piece)
                notify("item/agentMessage/delta", JsonObject(base + mapOf("itemId" to JsonPrimitive(itemId), "delta" to JsonPrimitive(piece))))
                Thread.sleep(5)
            }
            val finalText = if (turn.interrupted) streamed.toString() else reply
            notify("item/completed", JsonObject(base + mapOf("item" to agentMessage(itemId, finalText))))
            thread.turns += buildJsonObject {
                put("id", turn.id)
                put("items", buildJsonArray {
                    for (input in turn.inputs) add(buildJsonObject {
                        put("type", "userMessage")
                        put("content", buildJsonArray { add(buildJsonObject { put("type", "text"); put("text", input) }) })
                    })
                    add(agentMessage(itemId, finalText))
                })
            }
            thread.running = null
            notify("turn/completed", buildJsonObject {
                put("threadId", thread.id)
                put("turn", buildJsonObject {
                    put("id", turn.id)
                    put("status", if (turn.interrupted) "interrupted" else "completed")
                })
            })
        }

        /** Asks the phone to run one tool and waits for its answer; returns the reply line about it. */
        private fun callTool(base: JsonObject, tool: String, argumentText: String): String {
            val arguments = runCatching { Json.parseToJsonElement(argumentText.ifBlank { "{}" }).jsonObject }
                .getOrElse { JsonObject(emptyMap()) }
            val callId = "call-" + ids.getAndIncrement()
            val item = JsonObject(mapOf("type" to JsonPrimitive("dynamicToolCall"), "id" to JsonPrimitive(callId),
                "tool" to JsonPrimitive(tool), "arguments" to arguments))
            notify("item/started", JsonObject(base + mapOf("item" to item)))
            val requestId = JsonPrimitive(ids.getAndIncrement())
            val answer = CompletableFuture<JsonObject>()
            pending[requestId.toString()] = answer
            send(buildJsonObject {
                put("id", requestId)
                put("method", "item/tool/call")
                put("params", JsonObject(base + mapOf("callId" to JsonPrimitive(callId), "tool" to JsonPrimitive(tool), "arguments" to arguments)))
            })
            val frame = runCatching { answer.get(120, TimeUnit.SECONDS) }.getOrNull()
            pending.remove(requestId.toString())
            val result = frame?.obj("result")
            val text = result?.let { (it["contentItems"] as? JsonArray)?.mapNotNull { c -> (c as? JsonObject)?.string("text") }?.joinToString("\n") }
                ?: frame?.obj("error")?.string("message")?.let { "error: $it" }
                ?: "no answer"
            val success = (result?.get("success") as? JsonPrimitive)?.contentOrNull == "true"
            toolAnswers += buildJsonObject {
                put("tool", tool)
                put("arguments", arguments)
                put("result", result ?: JsonObject(emptyMap()))
                frame?.get("error")?.let { put("error", it) }
            }
            notify("item/completed", JsonObject(base + mapOf("item" to JsonObject(item + mapOf(
                "status" to JsonPrimitive(if (success) "completed" else "failed"), "success" to JsonPrimitive(success))))))
            return "$tool answered: $text"
        }
    }

    private class RpcError(val code: Int, override val message: String) : Exception(message)

    companion object {
        /** A line `/tool_name {json}` of the user's text (the JSON may be left out). */
        private val TOOL_LINE = Regex("(?m)^[ \\t]*/([A-Za-z][\\w.-]*)[ \\t]*(\\{.*\\})?[ \\t]*$")

        /** Starts a server on 127.0.0.1 with a free port. */
        @JvmStatic
        fun start(): AgentServer = AgentServer()

        private fun words(text: String) = text.split(Regex("\\s+")).filter { it.isNotEmpty() }

        private fun agentMessage(id: String, text: String) = buildJsonObject {
            put("type", "agentMessage")
            put("id", id)
            put("text", text)
        }

        /** The text of a turn's input items. */
        private fun textOf(input: JsonElement?): String =
            (input as? JsonArray).orEmpty().mapNotNull { (it as? JsonObject)?.takeIf { item -> item.string("type") == "text" }?.string("text") }
                .joinToString("\n")

        /**
         * A value of the output schema's shape: the first plain string property holds the reply, an enum
         * its first value, other strings are empty, arrays empty, numbers 0, booleans false.
         */
        private fun shaped(schema: JsonObject, reply: String): JsonObject {
            var used = false
            return JsonObject(schema.obj("properties").mapValues { (_, value) ->
                val property = value as? JsonObject ?: JsonObject(emptyMap())
                val enum = property["enum"] as? JsonArray
                when (property.string("type")) {
                    "array" -> JsonArray(emptyList())
                    "object" -> JsonObject(emptyMap())
                    "number", "integer" -> JsonPrimitive(0)
                    "boolean" -> JsonPrimitive(false)
                    else -> when {
                        enum != null && enum.isNotEmpty() -> enum[0]
                        !used -> { used = true; JsonPrimitive(reply) }
                        else -> JsonPrimitive("")
                    }
                }
            })
        }

        private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.contentOrNull

        private fun JsonObject.obj(key: String): JsonObject = this[key] as? JsonObject ?: JsonObject(emptyMap())
    }
}
