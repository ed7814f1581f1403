package app.agent

import app.agent2.WorkspaceGateway
import app.talvalix.text.WebTaskResult
import java.io.File
import kotlinx.serialization.json.JsonObject

/**
 * The container's action runner (the phone actions of /miri-tools.json: miri_alarm, miri_call, ...)
 * as one of the tool runner's sources. The runner is the same tool source under its other names
 * (listSessions, generateImage, approveFile, clearAll); it is read on use, as the container makes it
 * after the sources. [attachFile] keeps the chat's workspace and run id, and each call opens the
 * run on the runner and closes it again, as the runner's own scheduled and WhatsApp runs do, so no
 * run stays open between turns; a call with no workspace given (voice) works in the open chat's.
 */
class PhoneActionSource(private val runtime: AgentRuntime) : WorkspaceGateway {
    @Volatile private var run: Pair<File, String>? = null

    private val runner: app.voice.MiriActionRunner? get() = (runtime as? app.tasks.AgentRuntime)?.interactionController

    override fun filePaths(): Set<*> = runner?.blockedIds() ?: emptySet<String>()
    override fun isEnabled(): Boolean = runner?.isLive() ?: false
    override fun listEntries(): List<*> = runner?.listSessions() ?: emptyList<Any>()

    override suspend fun replyTo(request: String, parameter: String, parameters: JsonObject): Any? {
        val runner = runner ?: return null
        val (workspace, runId) = run ?: (File(runtime.storage.directory, "${runtime.chatSession.threadId ?: "voice"}/workspace") to request)
        try {
            runner.approveFile(workspace.apply { mkdirs() }, runId)
        } catch (busy: IllegalStateException) {
            return WebTaskResult("Another phone action is running now; nothing was done for $parameter. Try again in a moment.", null, false)
        }
        try {
            return runner.generateImage(request, parameter, parameters)
        } finally {
            runner.clearAll()
        }
    }

    override suspend fun readSnapshot(snapshot: String, parameters: JsonObject): Any? =
        replyTo(java.util.UUID.randomUUID().toString(), snapshot, parameters)

    override fun attachFile(file: File, name: String) { run = file to name }
    override fun reset() { run = null }
    override fun getName(): String? = runner?.backendStatus()
}
