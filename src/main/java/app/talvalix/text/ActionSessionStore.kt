/*
 * SessionStore as the Kotlin action sources write it: loading, running a tool call and a tool
 * call without id are suspend functions over the real JsonObject, answering a WebTaskResult. The
 * Java members of SessionStore hand on to them (the stand-in JSON is turned into the real one),
 * so Java callers that pass their own continuation get the same answer. The Java-only queries
 * canSend, isAllowed and isEnabled answer no unless the source says otherwise.
 */
package app.talvalix.text

import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

interface ActionSessionStore : SessionStore {
    suspend fun loadState()

    suspend fun generateImage(callId: String, toolName: String, args: JsonObject): WebTaskResult

    suspend fun sendMessage(toolName: String, args: JsonObject): WebTaskResult

    override fun loadState(continuation: B5.c_2): Any? =
        suspend { loadState() }.startCoroutineUninterceptedOrReturn(continuation)

    override fun generateImage(sessionId: String, prompt: String, payload: l6.w_2, continuation: z5.c_2): Any? =
        suspend { generateImage(sessionId, prompt, json.JsonBridge.toRealObject(payload)) }
            .startCoroutineUninterceptedOrReturn(continuation)

    override fun sendMessage(sessionId: String, payload: l6.w_2, continuation: z5.c_2): Any? =
        suspend { sendMessage(sessionId, json.JsonBridge.toRealObject(payload)) }
            .startCoroutineUninterceptedOrReturn(continuation)

    override fun canSend(sessionId: String, payload: l6.w_2): Boolean = false

    override fun isAllowed(sessionId: String, payload: l6.w_2): Boolean = false

    override fun isEnabled(sessionId: String): Boolean = false
}
