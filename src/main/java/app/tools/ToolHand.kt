package app.tools

import app.agent2.ToolResult
import app.agent2.WorkspaceGateway
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.JsonObject

/**
 * A tool source under the names a device-driving tool uses: toolSpecs are the offered tools,
 * toolNames their names, prepare binds the run, execute runs a call, shutdown closes the source,
 * backendStatus labels it and isLive says it is usable. It is the runtime's [WorkspaceGateway],
 * so a ToolHand goes wherever a gateway is taken.
 */
interface ToolHand : WorkspaceGateway {
    fun toolSpecs(): List<Any>

    suspend fun shutdown()

    fun toolNames(): Set<String>

    fun needsApproval(name: String): Boolean

    suspend fun execute(callId: String, name: String, args: JsonObject): ToolResult

    suspend fun execute(name: String, args: JsonObject): ToolResult

    fun prepare(workspace: File, runId: String)

    fun backendStatus(): String

    fun isLive(): Boolean

    override fun listEntries(): List<Any> = toolSpecs()

    override fun filePaths(): Set<*> = toolNames()

    override fun isKnown(name: String): Boolean = name in toolNames()

    override fun needsConfirmation(request: String, parameters: JsonObject): Boolean = needsApproval(request)

    override suspend fun replyTo(request: String, parameter: String, parameters: JsonObject): Any? =
        execute(request, parameter, parameters)

    override suspend fun readSnapshot(snapshot: String, parameters: JsonObject): Any? = execute(snapshot, parameters)

    override fun attachFile(file: File, name: String) = prepare(file, name)

    override fun getName(): String = backendStatus()

    override fun isEnabled(): Boolean = isLive()
}
