package app.agent3

import app.agent2.MessageCompleted
import app.agent2.ToolDefinition
import app.agent2.ToolResult
import app.agent2.TurnFinished
import app.agent2.WorkspaceGateway
import app.agent2.addToolMessage
import app.codex.session.AgentRuntime
import app.core.invokeTool
import app.core.runTool
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.selects.select
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Own model sessions (threads) that the agent hosts open on the chat engine: a thread with its own
 * instructions and tools, whose turns run here. The engine's server asks this side to run the
 * thread's tools (item/tool/call): miri_found and miri_ask go to the running task, the others to
 * the tool source registered for the engine (the browser's, or the screen tools for an operator chat).
 */
object TaskSessions {
    // Per engine: the source that runs the sessions' other tools.
    private val toolSources = java.util.Collections.synchronizedMap(java.util.WeakHashMap<AgentRuntime, WorkspaceGateway>())
    // Per engine: the screen tools its operator chats (miri_app_task's) run on, and those chats' threads.
    private val operatorTools = java.util.Collections.synchronizedMap(java.util.WeakHashMap<AgentRuntime, WorkspaceGateway>())
    internal val operatorChats: MutableSet<String> = ConcurrentHashMap.newKeySet()

    // The running turn of each session thread.
    private class Active(val task: AgentTask?, val onAsk: (suspend (JsonObject) -> ToolResult)?)

    private val active = ConcurrentHashMap<String, Active>()
    private val outputSchemas = ConcurrentHashMap<String, JsonObject>()

    /** Registers the source that runs the session tools of this engine (the browser's). */
    @JvmStatic
    fun registerTools(engine: AgentRuntime, tools: WorkspaceGateway) {
        toolSources[engine] = tools
        val previous = engine.listeners["item/tool/call"]
        engine.listeners["item/tool/call"] = { params -> serveToolCall(engine, params, previous) }
    }

    /** Registers the screen tools the operator chats of this engine run on (the app task tool's). */
    @JvmStatic
    fun registerOperatorTools(engine: AgentRuntime, tools: WorkspaceGateway) {
        operatorTools[engine] = tools
        val previous = engine.listeners["item/tool/call"]
        engine.listeners["item/tool/call"] = { params -> serveToolCall(engine, params, previous) }
    }

    private suspend fun serveToolCall(
        engine: AgentRuntime,
        params: JsonObject,
        previous: (suspend (JsonObject) -> JsonElement)?,
    ): JsonElement {
        val threadId = (params["threadId"] as? JsonPrimitive)?.contentOrNull
        val session = threadId?.let { active[it] }
        if (session == null) {
            return previous?.invoke(params) ?: toolResponse(ToolResult("No such session.", null, false, emptyList<String>()))
        }
        val name = (params["tool"] as? JsonPrimitive)?.contentOrNull ?: ""
        val arguments = params["arguments"] as? JsonObject ?: JsonObject(emptyMap())
        val result = when (name) {
            "miri_found" -> {
                val found = (arguments["found"] as? JsonPrimitive)?.contentOrNull?.trim()?.take(400)
                if (found.isNullOrEmpty()) {
                    ToolResult("found is required", null, false, emptyList<String>())
                } else {
                    session.task?.addFinding(found)
                    ToolResult("kept", null, true, emptyList<String>())
                }
            }
            "miri_ask" -> session.onAsk?.invoke(arguments)
                ?: ToolResult("The user cannot be asked now.", null, false, emptyList<String>())
            else -> {
                session.task?.let { synchronized(it) { it.browserSteps++ } }
                val source = if (threadId in operatorChats) operatorTools[engine] else toolSources[engine]
                val text = source?.invokeTool(name, arguments)
                if (text == null) ToolResult("Unknown tool: $name", null, false, emptyList<String>())
                else ToolResult(text, null, true, emptyList<String>())
            }
        }
        return toolResponse(result)
    }

    /**
     * Runs a tool call of the server (item/tool/call params) with [tools] and answers it in the
     * server's shape; the call is also told to the engine's event collectors (the voice turn trackers).
     * The tools work in the workspace of the chat of [chats] whose thread asks, as in a coordinator run.
     */
    @JvmStatic
    suspend fun runTool(engine: AgentRuntime, tools: WorkspaceGateway, params: JsonObject, chats: app.sync2.ChatStore?): JsonElement {
        val name = (params["tool"] as? JsonPrimitive)?.contentOrNull ?: ""
        val arguments = params["arguments"] as? JsonObject ?: JsonObject(emptyMap())
        val callId = (params["callId"] as? JsonPrimitive)?.contentOrNull ?: ""
        val threadId = (params["threadId"] as? JsonPrimitive)?.contentOrNull
        val turnId = (params["turnId"] as? JsonPrimitive)?.contentOrNull
        AgentRuntime.publish(engine, app.agent2.ToolCall(callId, name, threadId, turnId, json.JsonBridge.objectFromReal(arguments)))
        val chat = chats?.chats?.value?.firstOrNull { it.engineThreadId != null && it.engineThreadId == threadId }
        if (chat != null) beginChatRun(engine, tools, File(chats.sessionFile(chat.id).parentFile, "workspace"), turnId ?: callId, threadId)
        val result = tools.runTool(name, arguments)
        val text = result?.text
        // The answer is kept in the chat as a tool message ("name: answer"), which its cards read; the
        // files it gives (a photo taken) go with the turn's reply, where the chat shows them.
        @Suppress("UNCHECKED_CAST")
        if (chat != null && text != null) chats.addToolMessage(chat.id, "$name: $text", result.attachmentPaths as List<String>)
        return toolResponse(if (text == null) ToolResult("Unknown tool: $name", null, false, emptyList<String>()) else ToolResult(text, null, true, emptyList<String>()))
    }

    // The run each engine's chat tools are attached to (the turn's id).
    private val chatRuns = java.util.Collections.synchronizedMap(java.util.WeakHashMap<AgentRuntime, String>())

    /**
     * The first tool call of a chat turn begins a run of [tools] in the chat's [workspace], as a
     * coordinator run does; the run ends (tools reset, so they publish what they leave for the user)
     * when the turn of [threadId] finishes.
     */
    private suspend fun beginChatRun(engine: AgentRuntime, tools: WorkspaceGateway, workspace: File, runId: String, threadId: String?) {
        if (chatRuns.put(engine, runId) == runId) return
        tools.attachFile(workspace.apply { mkdirs() }, runId)
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.currentCoroutineContext()).launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
            engine.events.first { it is TurnFinished && it.threadId == threadId || it is app.agent2.ThreadClosed && it.threadId == threadId }
            if (chatRuns.remove(engine, runId)) tools.reset()
        }
    }

    private fun toolResponse(result: ToolResult): JsonElement = buildJsonObject {
        put("contentItems", buildJsonArray {
            add(buildJsonObject {
                put("type", "inputText")
                put("text", result.text)
            })
            result.imageBase64?.let { image ->
                add(buildJsonObject {
                    put("type", "inputImage")
                    put("imageUrl", if (image.startsWith("data:")) image else "data:image/jpeg;base64,$image")
                })
            }
        })
        put("success", result.success)
    }

    /** [tools] as a thread/start's dynamicTools: name, description and input schema of each. */
    @JvmStatic
    fun dynamicTools(tools: List<ToolDefinition>): JsonArray = JsonArray(tools.map { tool ->
        buildJsonObject {
            put("name", tool.name)
            put("description", tool.description)
            put("inputSchema", tool.inputSchema)
        }
    })

    /** Starts a thread with its own instructions and tools; returns its id. */
    suspend fun startSession(
        engine: AgentRuntime,
        workspace: File,
        tag: String,
        tools: List<ToolDefinition>,
        system: String,
        guide: String?,
        outputSchema: JsonObject?,
    ): String {
        val result = engine.request("thread/start", buildJsonObject {
            put("cwd", workspace.absolutePath)
            if (tag.isNotEmpty()) put("model", tag)
            put("baseInstructions", system)
            if (guide != null) put("developerInstructions", guide)
            put("dynamicTools", dynamicTools(tools))
        })
        val id = ((result["thread"] as? JsonObject)?.get("id") as? JsonPrimitive)?.contentOrNull
            ?: error("The engine started no thread")
        engine.knownThreads.add(id)
        if (outputSchema != null) outputSchemas[id] = outputSchema
        return id
    }

    /**
     * Runs one turn of a session with the prompt (and a screen image) and returns its final message
     * as the task's result: the message's JSON with status completed and the findings, or, when
     * stop comes first, the interrupted turn's findings with status stopped.
     */
    suspend fun send(
        engine: AgentRuntime,
        sessionId: String,
        prompt: String,
        image: String?,
        stop: CompletableDeferred<Unit>,
        task: AgentTask?,
        onAsk: (suspend (JsonObject) -> ToolResult)?,
    ): ToolResult = coroutineScope {
        active[sessionId] = Active(task, onAsk)
        val startedAt = System.nanoTime()
        try {
            var lastMessage: String? = null
            val finished = async {
                engine.events.filter { event ->
                    when (event) {
                        is MessageCompleted -> {
                            if (event.threadId == sessionId) lastMessage = event.text
                            false
                        }
                        is TurnFinished -> event.threadId == sessionId
                        else -> false
                    }
                }.first() as TurnFinished
            }
            engine.request("turn/start", buildJsonObject {
                put("threadId", sessionId)
                put("input", buildJsonArray {
                    add(buildJsonObject {
                        put("type", "text")
                        put("text", prompt)
                    })
                    if (image != null) {
                        add(buildJsonObject {
                            put("type", "image")
                            put("url", if (image.startsWith("data:")) image else "data:image/jpeg;base64,$image")
                        })
                    }
                })
                outputSchemas[sessionId]?.let { put("outputSchema", it) }
            })
            val turn: TurnFinished? = select {
                finished.onAwait { it }
                stop.onAwait { null }
            }
            if (turn == null) {
                finished.cancel()
                engine.turnTracker.current(sessionId)?.let { turnId ->
                    runCatching {
                        engine.request("turn/interrupt", buildJsonObject {
                            put("threadId", sessionId)
                            put("turnId", turnId)
                        })
                    }
                }
                val partial = task?.partialResult() ?: JsonObject(mapOf("status" to JsonPrimitive("stopped")))
                return@coroutineScope ToolResult(partial.toString(), null, true, emptyList<String>())
            }
            val seconds = (System.nanoTime() - startedAt) / 1_000_000_000
            val text = lastMessage
            if (turn.status != "completed" || text == null) {
                val json = buildJsonObject {
                    put("status", "failed")
                    put("answer", turn.error ?: text ?: "(no answer)")
                    val found = task?.findings().orEmpty()
                    if (found.isNotEmpty()) put("found", JsonArray(found.map { JsonPrimitive(it) }))
                }
                return@coroutineScope ToolResult(json.toString(), null, false, emptyList<String>())
            }
            val parsed = runCatching { Json.parseToJsonElement(text).jsonObject }.getOrNull()
                ?: JsonObject(mapOf("answer" to JsonPrimitive(text)))
            val found = task?.findings().orEmpty()
            val json = JsonObject(
                mapOf("status" to JsonPrimitive("completed")) + parsed +
                        mapOf("seconds" to JsonPrimitive(seconds)) +
                        (if (found.isNotEmpty()) mapOf("found" to JsonArray(found.map { JsonPrimitive(it) })) else emptyMap())
            )
            ToolResult(json.toString(), null, true, emptyList<String>())
        } finally {
            active.remove(sessionId)
        }
    }
}

/** Opens a browser agent's session on the engine (see TaskSessions.startSession). */
suspend fun AgentRuntime.startSession(
    workspace: File, tag: String, tools: List<ToolDefinition>, system: String, guide: String?, outputSchema: JsonObject?,
): String = TaskSessions.startSession(this, workspace, tag, tools, system, guide, outputSchema)

/** Runs one turn of a browser agent's session (see TaskSessions.send). */
suspend fun AgentRuntime.send(
    sessionId: String, prompt: String, image: String?, stop: CompletableDeferred<Unit>, task: AgentTask,
    onAsk: suspend (JsonObject) -> ToolResult,
): ToolResult = TaskSessions.send(this, sessionId, prompt, image, stop, task, onAsk)

/** Starts an operator chat (a session without an output schema); returns its id. */
suspend fun AgentRuntime.startChat(
    workspace: File, tag: String, tools: List<ToolDefinition>, system: String, guide: String?, outputSchema: JsonObject?,
): String = TaskSessions.startSession(this, workspace, tag, tools, system, guide, outputSchema).also { TaskSessions.operatorChats.add(it) }

/** Runs one turn of an operator chat and returns its answer text. */
suspend fun AgentRuntime.continueChat(sessionId: String, prompt: String): String {
    val result = TaskSessions.send(this, sessionId, prompt, null, CompletableDeferred(), null, null)
    val json = runCatching { Json.parseToJsonElement(result.text).jsonObject }.getOrNull()
    return (json?.get("answer") as? JsonPrimitive)?.contentOrNull ?: result.text
}
