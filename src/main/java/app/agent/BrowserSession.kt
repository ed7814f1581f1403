/*
 * The native action run (app.agent3.ServiceContext) under the name this package's callers use:
 * it adds the run's active id (url) checked against the prompt host, the action tool's spec and
 * the form of its results for a ConnectionRequest.
 */
package app.agent

import android.content.Context
import android.content.Intent
import app.agent2.ActionRequest
import app.agent3.ServiceContext
import app.miri.NativeActionHandler
import app.talvalix.text.ConnectionRequest
import app.talvalix.text.PromptHost
import app.talvalix.text.ResultStatus
import app.talvalix.text.ToolSpec
import app.talvalix.text.WebTaskResult
import app.agent2.ActionResult
import kotlinx.coroutines.awaitCancellation

class BrowserSession(
    context: Context,
    runId: String,
    actionGateway: NativeActionHandler,
    catalog: MusicCatalog,
    executor: suspend (ActionRequest) -> Any?,
    @JvmField val url: String,
    @JvmField val promptHost: PromptHost,
) : ServiceContext(context, runId, actionGateway, catalog, executor) {

    @Volatile var closed = false
        private set

    /** This session, once its run is still the open one. */
    suspend fun awaitSession(): BrowserSession {
        (promptHost as app.voice.MiriActionRunner).checkRunActive(url)
        return this
    }

    /** The journal's entries so far, as one step's list. */
    suspend fun resumeStep(step: String?): ArrayList<Any> = synchronized(journal.entries) { ArrayList(journal.entries) }

    /**
     * Runs one tool call through the run's execute, which holds the run's lock and journals the call
     * as running and its result, and gives the result in this session's form.
     */
    suspend fun run(request: ConnectionRequest?): WebTaskResult {
        val req = checkNotNull(request)
        val answer = execute(ActionRequest(req.requestId, req.runId, req.toolName, req.chatDir, req.args))
        return when (answer) {
            is WebTaskResult -> answer
            is ActionResult -> WebTaskResult(req.requestId,
                runCatching { ResultStatus.valueOf(answer.state.name) }.getOrDefault(ResultStatus.UNKNOWN),
                answer.summary, json.JsonBridge.toRealObject(answer.data))
            else -> WebTaskResult(req.requestId, ResultStatus.UNKNOWN, answer?.toString() ?: "", kotlinx.serialization.json.JsonObject(emptyMap()))
        }
    }

    /** Stays connected until the caller is cancelled. */
    suspend fun connect(first: Boolean): Nothing = awaitCancellation()

    fun close() {
        closed = true
    }

    companion object {
        /** The miri_browser tool on the user's Chrome, with none of the screen options. */
        @JvmField val TOOL_SPEC: ToolSpec = app.agent3.BrowserTools.buildToolSpec(false, false, false, false).let { ToolSpec(it.name, it.description, it.inputSchema) }

        @JvmStatic
        fun resultFor(request: ConnectionRequest, status: ResultStatus, message: String, data: Any?): WebTaskResult =
            WebTaskResult(request.requestId, status, message, json.JsonBridge.toRealObject(data))
    }
}
