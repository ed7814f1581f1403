/*
 * The on-device Codex runtime service (the local mode's engine): it lays out the runtime's
 * directories (data, cache, CODEX_HOME, the unpacked runtime and the app's native-library
 * directory), writes the config that turns on realtime conversations, links the native
 * executables shipped as libraries into the runtime directory, copies the runtime's package files
 * from the assets, runs the localhost proxy the engine reaches the network through, and starts
 * and stops the engine's process. Its status flow says where it stands.
 * The session manager knows it as AppSession.
 */
package app.runtime.setup

import android.content.Context
import android.util.Log
import app.agent2.RuntimePhase
import app.agent2.RuntimeStatus
import app.config.AppPaths
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

typealias AppSession = CountMerger

class CountMerger(context: Context) {
    private val appContext: Context = context.applicationContext ?: context
    private val paths = AppPaths(appContext)
    private val lock = Mutex()
    private val statusSource = MutableStateFlow(RuntimeStatus(RuntimePhase.MISSING, "Runtime not ready", 0))

    /** Where the runtime stands; the session manager shows it in local mode. */
    val status: StateFlow<RuntimeStatus> = statusSource.asStateFlow()

    /** The localhost proxy while it runs; StartProxyAction and StopProxyAction set and clear it. */
    @JvmField
    var pump: SocketPump? = null

    /** The proxy's port while it runs. */
    @JvmField
    var proxyPort: Int? = null

    @JvmField
    var process: Process? = null

    fun dataDir(): File = paths.dataDir()

    fun cacheDir(): File = paths.cacheDir()

    fun codexHome(): File = paths.codexHome()

    fun runtimeDir(): File = paths.runtimeDir()

    fun nativeLibraryDir(): File = File(appContext.applicationInfo.nativeLibraryDir)

    /** The engine's executable, a link to its library in nativeLibraryDir. */
    fun executable(): File = File(runtimeDir(), nativeLinks.first().a as String)

    /** Copies one asset to target unless target already holds the same bytes. */
    fun copyAsset(target: File, asset: String) {
        val bytes = try {
            appContext.assets.open(asset).use { it.readBytes() }
        } catch (e: java.io.IOException) {
            Log.w(TAG, "asset $asset missing: ${e.message}")
            return
        }
        if (target.isFile && target.readBytes().contentEquals(bytes)) return
        target.parentFile?.mkdirs()
        val temp = File(target.parentFile, ".${target.name}.tmp")
        temp.writeBytes(bytes)
        if (!temp.renameTo(target)) {
            target.writeBytes(bytes)
            temp.delete()
        }
    }

    /**
     * Lays the runtime out: directories and config, then the native links. Returns the problems
     * found, an empty list when the runtime is complete.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun listItems(): List<String> {
        val failedDir = withContext(Dispatchers.IO, kstub.scoped<Any?>(ConfigWriteAction(this, null)))
        if (failedDir != null) return listOf("cannot create ${(failedDir as File).absolutePath}")
        val problems = withContext(Dispatchers.IO, kstub.scoped<Any?>(LinkNativeLibsAction(this, null)))
        return (problems as List<String>).toList()
    }

    /** Checks the laid-out runtime and publishes whether it can start. */
    @Suppress("UNCHECKED_CAST")
    suspend fun resolveState(): RuntimeStatus {
        val executable = executable()
        val runnable = withContext(
            Dispatchers.IO,
            kstub.scoped<Any?>(ExecutableCheck(executable, null)),
        ) as Boolean
        val next = when {
            process?.isAlive == true -> RuntimeStatus(RuntimePhase.RUNNING, "Runtime running", 0)
            runnable -> RuntimeStatus(RuntimePhase.READY, "Runtime ready", 0)
            else -> RuntimeStatus(RuntimePhase.MISSING, "Runtime not ready", 0)
        }
        statusSource.value = next
        return next
    }

    /** Brings the proxy up again (after a stop) and returns its port. */
    @Suppress("UNCHECKED_CAST")
    suspend fun resume(): Int {
        val port = withContext(Dispatchers.IO, kstub.scoped<Any?>(StartProxyAction(this, null))) as Int
        proxyPort = port
        return port
    }

    /** Sets the runtime up; the status ends READY or ERROR. */
    suspend fun prepare() {
        lock.withLock {
            statusSource.value = RuntimeStatus(RuntimePhase.PREPARING, "Preparing the runtime", 0)
            try {
                val problems = listItems()
                if (problems.isNotEmpty()) {
                    statusSource.value = RuntimeStatus(RuntimePhase.ERROR, problems.joinToString("; "), 0)
                    return
                }
                resolveState()
            } catch (e: Throwable) {
                statusSource.value = RuntimeStatus(RuntimePhase.ERROR, e.message ?: e.javaClass.simpleName, 0)
                throw e
            }
        }
    }

    /** Starts the engine's app server behind the localhost proxy and returns its process. */
    suspend fun start(): Process {
        if (status.value.phase != RuntimePhase.READY && status.value.phase != RuntimePhase.RUNNING) prepare()
        return lock.withLock {
            process?.takeIf { it.isAlive }?.let { return@withLock it }
            if (statusSource.value.phase == RuntimePhase.ERROR) error(statusSource.value.message)
            try {
                val port = resume()
                val started = withContext(Dispatchers.IO) {
                    val builder = ProcessBuilder(executable().absolutePath, "app-server")
                        .directory(dataDir())
                        .redirectErrorStream(false)
                    val env = builder.environment()
                    env["CODEX_HOME"] = codexHome().absolutePath
                    env["HOME"] = dataDir().absolutePath
                    env["TMPDIR"] = File(codexHome(), "tmp").absolutePath
                    env["LD_LIBRARY_PATH"] = nativeLibraryDir().absolutePath
                    val proxy = "http://127.0.0.1:$port"
                    env["HTTPS_PROXY"] = proxy
                    env["HTTP_PROXY"] = proxy
                    env["https_proxy"] = proxy
                    env["http_proxy"] = proxy
                    env["NO_PROXY"] = "localhost,127.0.0.1"
                    builder.start()
                }
                process = started
                statusSource.value = RuntimeStatus(RuntimePhase.RUNNING, "Runtime running", 0)
                started
            } catch (e: Throwable) {
                statusSource.value = RuntimeStatus(RuntimePhase.ERROR, e.message ?: e.javaClass.simpleName, 0)
                throw e
            }
        }
    }

    /** Stops the engine and the proxy; the runtime stays set up (READY). */
    @Suppress("UNCHECKED_CAST")
    suspend fun stop() {
        lock.withLock {
            process?.let { running ->
                running.destroy()
                withContext(Dispatchers.IO) {
                    if (!running.waitFor(3, java.util.concurrent.TimeUnit.SECONDS)) running.destroyForcibly()
                }
            }
            process = null
            withContext(Dispatchers.IO, kstub.scoped<Any?>(StopProxyAction(this@CountMerger, null)))
            proxyPort = null
            if (statusSource.value.phase == RuntimePhase.RUNNING) {
                statusSource.value = RuntimeStatus(RuntimePhase.READY, "Runtime ready", 0)
            }
        }
    }

    /** Deletes the runtime's files: data (with CODEX_HOME), cache and the unpacked runtime. */
    fun wipe() {
        dataDir().deleteRecursively()
        cacheDir().deleteRecursively()
        runtimeDir().deleteRecursively()
    }

    companion object {
        private const val TAG = "MiriRuntime"

        /** Link name under runtimeDir to the library it points at in nativeLibraryDir. */
        @JvmField
        val nativeLinks: List<t5.j_2> = listOf(
            t5.j_2("bin/codex", "libcodex.so"),
            t5.j_2("bin/rg", "librg.so"),
            t5.j_2("bin/code-mode-host", "libcode_mode_host.so"),
        )

        /** A TOML table header, group 1 the table's name: "[features]". */
        @JvmField
        val sectionPattern = R5.m_2("^\\s*\\[\\s*([^\\[\\]]+?)\\s*\\]\\s*(#.*)?$")

        /**
         * The realtime_conversation entry: group 1 up to the value, group 2 the value, group 3 a
         * trailing comment, so the value can be replaced keeping the rest.
         */
        @JvmField
        val keyValuePattern = R5.m_2("^(\\s*realtime_conversation\\s*=\\s*)([^#]*?)(\\s*(?:#.*)?)$")

        /** The service's current status. */
        @JvmStatic
        fun snapshot(service: CountMerger): RuntimeStatus = service.status.value
    }
}
