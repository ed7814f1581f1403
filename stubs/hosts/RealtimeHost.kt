// Stand-in for the realtime voice host (the backend's "realtime/calls" and the speech-to-speech model behind it, not
// reachable here): a small HTTP server on this machine (okhttp's mockwebserver3). POST realtime/calls takes the
// phone's SDP offer (bearer token needed) and answers with an SDP answer that the WebRTC stand-in accepts: its
// "a=x-datachannel-url:" line names this server's websocket, which then carries the data channel's events (no audio).
// There is no language model: the test hands in what the user said (userSays: the user transcript, then an
// assistant line made from it) and the function calls the model would make (callTool: answered by the phone's
// function_call_output, after which the reply quotes the output). The tests point the `backend_url` setting ("ui"
// preferences) at url().
package hosts

import java.net.InetAddress
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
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

class RealtimeHost private constructor() : AutoCloseable {
    private val server = MockWebServer()
    private val ids = AtomicLong(1)
    private val calls = ConcurrentHashMap<String, Call>()

    /** The SDP offers the phone posted. */
    val offers: MutableList<String> = CopyOnWriteArrayList()

    /** The bearer tokens of those posts. */
    val tokens: MutableList<String> = CopyOnWriteArrayList()

    /** Every event the phone sent on the data channel, in order. */
    val received: MutableList<JsonObject> = CopyOnWriteArrayList()

    /** The call whose data channel is open now, or null. */
    @Volatile var current: Call? = null
        private set

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.url.encodedPath
                return when {
                    path.endsWith("/realtime/calls") && request.method == "POST" -> answer(request)
                    path.contains("/realtime/channel/") -> {
                        val call = calls[path.substringAfterLast('/')] ?: return MockResponse.Builder().code(404).body("no such call").build()
                        MockResponse.Builder().webSocketUpgrade(call).build()
                    }
                    else -> MockResponse.Builder().code(404).body("not found").build()
                }
            }
        }
        server.start(InetAddress.getLoopbackAddress(), 0)
    }

    /** The address for the `backend_url` setting. */
    fun url(): String = "http://127.0.0.1:${server.port}/"

    private fun answer(request: RecordedRequest): MockResponse {
        val token = request.headers["Authorization"]?.removePrefix("Bearer ")?.trim()
        if (token.isNullOrEmpty()) return MockResponse.Builder().code(401).body("sign-in required").build()
        val offer = request.body?.utf8().orEmpty()
        // The offer must be an SDP with the data channel the events travel on.
        val label = offer.lines().firstOrNull { it.startsWith("a=x-datachannel:") }?.substringAfter(':')?.trim()
        if (!offer.startsWith("v=") || label == null) return MockResponse.Builder().code(400).body("offer without a data channel").build()
        tokens += token
        offers += offer
        val id = "rtc_" + ids.getAndIncrement()
        calls[id] = Call(id)
        val sdp = buildString {
            append("v=0\r\no=- ").append(ids.getAndIncrement()).append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n")
            append("a=group:BUNDLE 0 1\r\n")
            append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\nc=IN IP4 127.0.0.1\r\na=mid:0\r\na=sendrecv\r\na=rtpmap:111 opus/48000/2\r\n")
            append("m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\nc=IN IP4 127.0.0.1\r\na=mid:1\r\na=sctp-port:5000\r\n")
            append("a=x-datachannel:").append(label).append("\r\n")
            append("a=x-datachannel-url:ws://127.0.0.1:").append(server.port).append("/realtime/channel/").append(id).append("\r\n")
        }
        return MockResponse.Builder().code(201).setHeader("Content-Type", "application/sdp").body(sdp).build()
    }

    /** Waits until a call's data channel is open; the call, or null after [millis]. */
    fun awaitCall(millis: Long = 20_000): Call? {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            current?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    /** The events of this type the phone sent. */
    fun sent(type: String): List<JsonObject> = received.filter { (it["type"] as? JsonPrimitive)?.contentOrNull == type }

    override fun close() {
        calls.values.forEach { it.socket?.close(1001, "host closed") }
        server.close()
    }

    /** One call: its data channel's websocket, events in and out. */
    inner class Call(val id: String) : WebSocketListener() {
        @Volatile var socket: WebSocket? = null
            private set

        /** True once the phone closed the data channel (the conversation ended). */
        @Volatile var ended = false
            private set

        private val outputs = ConcurrentHashMap<String, CompletableFuture<JsonObject>>()
        private val toolNames = ConcurrentHashMap<String, String>()
        @Volatile private var lastOutput: JsonObject? = null

        override fun onOpen(webSocket: WebSocket, response: Response) {
            socket = webSocket
            current = this
            send(buildJsonObject {
                put("type", "session.created")
                put("session", buildJsonObject {
                    put("id", "sess_$id")
                    put("type", "realtime")
                })
            })
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val event = runCatching { Json.parseToJsonElement(text).jsonObject }.getOrNull() ?: return
            received += event
            when ((event["type"] as? JsonPrimitive)?.contentOrNull) {
                "session.update" -> send(buildJsonObject {
                    put("type", "session.updated")
                    put("session", event["session"] ?: JsonObject(emptyMap()))
                })
                "conversation.item.create" -> {
                    val item = event["item"] as? JsonObject ?: return
                    if ((item["type"] as? JsonPrimitive)?.contentOrNull != "function_call_output") return
                    val callId = (item["call_id"] as? JsonPrimitive)?.contentOrNull ?: return
                    lastOutput = item
                    outputs.remove(callId)?.complete(item)
                }
                "response.create" -> {
                    // The spoken reply: the greeting asked for, or what the last tool answered.
                    val instructions = ((event["response"] as? JsonObject)?.get("instructions") as? JsonPrimitive)?.contentOrNull
                    val output = lastOutput
                    lastOutput = null
                    when {
                        output != null -> reply(
                            "${toolNames[(output["call_id"] as? JsonPrimitive)?.contentOrNull] ?: "The tool"} answered: " +
                                ((output["output"] as? JsonPrimitive)?.contentOrNull ?: output["output"].toString()),
                        )
                        instructions != null -> reply(instructions)
                    }
                }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            ended()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            ended()
        }

        private fun ended() {
            ended = true
            if (current === this) current = null
            outputs.values.forEach { it.cancel(false) }
        }

        private fun send(event: JsonObject) {
            socket?.send(event.toString())
        }

        /** The user said [text]: speech starts and stops, the transcript follows, and the reply quotes it. */
        fun userSays(text: String) {
            val item = "item_" + ids.getAndIncrement()
            send(buildJsonObject { put("type", "input_audio_buffer.speech_started"); put("item_id", item) })
            send(buildJsonObject { put("type", "input_audio_buffer.speech_stopped"); put("item_id", item) })
            send(buildJsonObject {
                put("type", "conversation.item.input_audio_transcription.completed")
                put("item_id", item)
                put("content_index", 0)
                put("transcript", text)
            })
            reply("You said: \"$text\" (${text.trim().split(Regex("\\s+")).size} words).")
        }

        /** The assistant says [text]: audio starts, its transcript is done, audio stops and the response is done. */
        fun reply(text: String) {
            val response = "resp_" + ids.getAndIncrement()
            send(buildJsonObject { put("type", "response.created"); put("response", buildJsonObject { put("id", response) }) })
            send(buildJsonObject { put("type", "output_audio_buffer.started"); put("response_id", response) })
            send(buildJsonObject {
                put("type", "response.output_audio_transcript.done")
                put("response_id", response)
                put("item_id", "item_" + ids.getAndIncrement())
                put("output_index", 0)
                put("content_index", 0)
                put("transcript", text)
            })
            send(buildJsonObject { put("type", "output_audio_buffer.stopped"); put("response_id", response) })
            send(buildJsonObject { put("type", "response.done"); put("response", buildJsonObject { put("id", response); put("status", "completed") }) })
        }

        /**
         * The model calls the function [name] with [arguments] (JSON text); the future completes with the
         * phone's function_call_output item for it.
         */
        fun callTool(name: String, arguments: String): CompletableFuture<JsonObject> {
            val callId = "call_" + ids.getAndIncrement()
            val answer = CompletableFuture<JsonObject>()
            outputs[callId] = answer
            toolNames[callId] = name
            val response = "resp_" + ids.getAndIncrement()
            send(buildJsonObject { put("type", "response.created"); put("response", buildJsonObject { put("id", response) }) })
            send(buildJsonObject {
                put("type", "response.function_call_arguments.done")
                put("response_id", response)
                put("item_id", "item_" + ids.getAndIncrement())
                put("output_index", 0)
                put("call_id", callId)
                put("name", name)
                put("arguments", arguments)
            })
            send(buildJsonObject { put("type", "response.done"); put("response", buildJsonObject { put("id", response); put("status", "completed") }) })
            return answer
        }
    }

    companion object {
        /** Starts a host on 127.0.0.1 (a free port). */
        @JvmStatic
        fun start(): RealtimeHost = RealtimeHost()
    }
}
