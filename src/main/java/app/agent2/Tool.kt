package app.agent2

import java.io.File
import kotlinx.serialization.json.JsonObject

/**
 * A tool source seen from Kotlin under its other member names: id is the label, isRemote the
 * enabled flag, saveFile binds the run's workspace, cancel stops a run. It is the same source as
 * [WorkspaceGateway], so a Tool goes wherever the runtime takes a gateway.
 */
interface Tool : WorkspaceGateway {
    val id: String

    fun isRemote(): Boolean

    fun saveFile(workspace: File, runId: String)

    /** Runs a tool by name; readSnapshot hands on to it. */
    suspend fun executeTool(name: String, args: JsonObject): Any?

    suspend fun cancel()

    override fun getName(): String = id

    override fun isEnabled(): Boolean = isRemote()

    override fun attachFile(file: File, name: String) = saveFile(file, name)

    override suspend fun readSnapshot(snapshot: String, parameters: JsonObject): Any? =
        executeTool(snapshot, parameters)
}
