package app.agent2

import app.talvalix.text.WebTaskResult
import java.io.File
import kotlinx.serialization.json.JsonObject

/**
 * A tool source under the names a run-bound page tool uses: tools are the offered tools,
 * isReserved says a name is its own, execute and sendMessage run a call (with and without the
 * call id), onRunStarted binds the run's workspace, status labels the source. It is the runtime's
 * [WorkspaceGateway], so a RunTool goes wherever a gateway is taken.
 */
interface RunTool : WorkspaceGateway {
    fun tools(): List<ToolDefinition>

    suspend fun warmUp()

    fun isReserved(name: String): Boolean

    suspend fun execute(callId: String, tool: String, args: JsonObject): WebTaskResult

    suspend fun sendMessage(tool: String, args: JsonObject): WebTaskResult

    fun onRunStarted(workspace: File, runId: String)

    fun status(): String?

    fun isBusy(): Boolean

    override fun listEntries(): List<Any> = tools()

    override fun hasEntry(name: String): Boolean = isReserved(name)

    override suspend fun replyTo(request: String, parameter: String, parameters: JsonObject): Any? =
        execute(request, parameter, parameters)

    override suspend fun readSnapshot(snapshot: String, parameters: JsonObject): Any? =
        sendMessage(snapshot, parameters)

    override fun attachFile(file: File, name: String) = onRunStarted(file, name)

    override fun getName(): String? = status()
}
