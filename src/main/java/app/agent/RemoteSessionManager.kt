/*
 * Tracks whether the agent runs on the local AppSession or on a remote host, and publishes the
 * chosen ConnectionState and a RuntimeStatus as state flows. The mode is loaded from settings at
 * construction and changes only through useRemote and reset. Most methods branch on that mode:
 * they delegate to the AppSession locally and open a Process through TaskRunner2 remotely. connect
 * keeps its process so disconnect can destroy it, while startRemoteProcess opens and destroys its
 * own process on each call.
 */
package app.agent

import app.tasks.BackendMode as BillingMode
import android.util.Log
import app.agent2.RuntimeState
import app.agent2.RuntimeStatus
import agent.a11y.TaskRunner2
import app.runtime.setup.AppSession
import dev.dalmedor.app.R
import java.io.File
import java.net.URI
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.serialization.json.JsonObject

internal class RemoteSessionManager(
    local: AppSession,
    private val settings: VoiceSessionController,
    private val remoteLauncher: suspend () -> String,
    private val workspaceNameProvider: AgentRuntimeFunction,
    private val stringResolver: MultiOpFunction,
) {
    internal val localSource = local
    private val stateFlow = MutableStateFlow(settings.loadMode())
    /**
     * Declared after localSource and stateFlow because statusFor reads both while the object is
     * still being built.
     */
    internal val statusFlowSource = MutableStateFlow(statusFor(stateFlow.value))

    val statusFlow = statusFlowSource.asStateFlow()

    val state = stateFlow.asStateFlow()

    /**
     * Set only by a successful remote connect and cleared by disconnect; startRemoteProcess never
     * stores its process here.
     */
    var process: Process? = null

    init {
        CoroutineScope(U5.D_2.e() + Dispatchers.Default).launch {
            StartDispatchJob(this@RemoteSessionManager)()
        }
    }

    /** The remote launcher's token, for callers outside (InvokeTaskJob blocks on it). */
    suspend fun launchRemote(): String = remoteLauncher()

    val isRemote get() = !isLocal

    val isLocal get() = stateFlow.value.mode == BillingMode.LOCAL

    /**
     * Remote mode maps to "on-request" here and to "workspace-write" in sandboxPolicy; local mode
     * maps to "never" and "danger-full-access".
     */
    fun approvalPolicy() =
        if (stateFlow.value.mode == BillingMode.REMOTE) "on-request" else "never"

    fun sandboxPolicy() =
        if (stateFlow.value.mode == BillingMode.REMOTE) "workspace-write" else "danger-full-access"

    /**
     * Opens a fresh remote process on every call, whatever the current mode; the finally block
     * destroys it whether the U5.D_2.I call returns or throws.
     */
    suspend fun startRemoteProcess(
        method: String,
        params: JsonObject,
        timeoutMs: Long,
    ): Any? {
        val target = stateFlow.value.remote ?: error(getString2(R.string.remote_codex_unset))
        val initialize = remoteLauncher()
        val workspace = workspaceNameProvider()
        // runInterruptible moves the blocking open onto the IO dispatcher so that cancellation
        // interrupts it; unlike connect, no progress handler is passed.
        val remote = runInterruptible(Dispatchers.IO, TaskRunner2(target, initialize, workspace, null, 1)) as Process
        return try {
            U5.D_2.I(timeoutMs) { ExecCommandJob(remote, this@RemoteSessionManager, method, params)() }
        } finally {
            remote.destroy()
        }
    }

    suspend fun useLocal() {
        when (stateFlow.value.mode) {
            BillingMode.LOCAL -> localSource.prepare()

            // Remote mode only checks that a config exists and reports READY; nothing is opened
            // until connect.
            BillingMode.REMOTE -> {
                stateFlow.value.remote ?: error(getString2(R.string.remote_codex_unset))
                statusFlowSource.value = RuntimeStatus(
                    RuntimeState.READY,
                    getString2(R.string.remote_ready_status),
                )
            }
        }
    }

    fun useRemote() {
        // Throws before writing anything when no remote config exists; apply persists mode and
        // choice_version asynchronously, while the in-memory state changes at once.
        val remote = settings.remoteConfig ?: error(settings.context.getString(R.string.remote_codex_unset))
        settings.preferences.edit().putString("mode", "REMOTE").putInt("choice_version", 1).apply()
        stateFlow.value = ConnectionState(BillingMode.REMOTE, remote, true)
        statusFlowSource.value = statusFor(stateFlow.value)
    }

    suspend fun connect(): Process = when (stateFlow.value.mode) {
        BillingMode.LOCAL -> localSource.start()

        BillingMode.REMOTE -> {
            // Thrown outside the try, so a missing config leaves the status unchanged instead of
            // setting ERROR.
            val remote = stateFlow.value.remote ?: error(getString2(R.string.remote_codex_unset))
            statusFlowSource.value = RuntimeStatus(RuntimeState.PREPARING, getString2(R.string.remote_connecting_status))
            try {
                val tokenStart = System.nanoTime()
                val initialize = remoteLauncher()
                val tokenDone = System.nanoTime()
                val workspace = workspaceNameProvider()
                val status = EventHandler { event ->
                    if (event.type == EventType.RemoteProgress) {
                        statusFlowSource.value = RuntimeStatus(RuntimeState.PREPARING, event.message.orEmpty())
                    }
                }
                val opened = runInterruptible(
                    Dispatchers.IO,
                    TaskRunner2(remote, initialize, workspace, status, 1),
                ) as Process
                val openDone = System.nanoTime()
                Log.i(
                    "MiriTiming",
                    "remote tokenMs=${(tokenDone - tokenStart) / 1_000_000} " +
                        "openMs=${(openDone - tokenDone) / 1_000_000}",
                )
                process = opened
                statusFlowSource.value =
                    RuntimeStatus(RuntimeState.RUNNING, getString2(R.string.remote_connected_status, URI(remote.url).host))
                opened
            } catch (e: Throwable) {
                statusFlowSource.value =
                    RuntimeStatus(RuntimeState.ERROR, e.message ?: getString2(R.string.remote_unavailable_status))
                throw e
            }
        }
    }

    /**
     * Local mode stops the session and copies its current status; remote mode destroys the stored
     * process, if there is one, and recomputes READY or MISSING.
     */
    suspend fun disconnect() {
        when (stateFlow.value.mode) {
            BillingMode.LOCAL -> localSource.stop()
            BillingMode.REMOTE -> process?.destroy()
        }
        process = null
        statusFlowSource.value =
            if (stateFlow.value.mode == BillingMode.LOCAL) {
                localSource.status.value
            } else {
                statusFor(stateFlow.value)
            }
    }

    fun reset() {
        // Removing both keys makes loadMode fall back to whatever it returns when no choice is
        // saved.
        settings.preferences.edit().remove("mode").remove("choice_version").apply()
        stateFlow.value = settings.loadMode()
        statusFlowSource.value = statusFor(stateFlow.value)
    }

    /**
     * The remote root is used only in REMOTE mode with a non-null root; otherwise the local
     * directory's absolute path is returned.
     */
    fun workspacePath(localWorkspace: File): String =
        stateFlow.value.remote?.workspaceRoot
            ?.takeIf { stateFlow.value.mode == BillingMode.REMOTE }
            ?: localWorkspace.absolutePath

    // Derived from the remote host and workspace root; only used in remote mode.
    val workspaceId: String
        get() {
            val remoteId = stateFlow.value.remote?.let {
                // Hashes "host\nroot" in UTF-8 with SHA-256 and keeps 12 of the 32 bytes; %02x
                // gives two hex digits per byte (-1 becomes ff), so the id is remote: followed by
                // 24 characters.
                val source = "${URI(it.url).host}\n${it.workspaceRoot}".toByteArray(Charsets.UTF_8)
                val digest = MessageDigest.getInstance("SHA-256").digest(source)
                "remote:" + digest.take(12).joinToString("") { byte -> "%02x".format(byte) }
            }
            return remoteId.takeIf { stateFlow.value.mode == BillingMode.REMOTE } ?: "local"
        }

    /**
     * The vararg array is passed to stringResolver as one argument, not spread; a non-String
     * result throws ClassCastException.
     */
    fun getString2(resId: Int, vararg arguments: Any): String =
        stringResolver(resId, arguments) as String

    private fun statusFor(state: ConnectionState): RuntimeStatus = when (state.mode) {
        BillingMode.LOCAL -> localSource.status.value

        BillingMode.REMOTE -> if (state.remote == null) RuntimeStatus(
            RuntimeState.MISSING,
            getString2(R.string.remote_codex_unset),
        )
        else RuntimeStatus(
            RuntimeState.READY,
            getString2(R.string.remote_ready_status),
        )
    }
}
