package app.config

import android.content.Context
import java.io.File

/** Where the agent keeps its files inside the app's private storage. */
class AppPaths(context: Context) {
    private val appContext: Context = context.applicationContext ?: context

    /** Sessions, knowledge, traces, routes and workflows live under this directory. */
    fun dataDir(): File = File(appContext.filesDir, "agent")

    /** CODEX_HOME of the local engine: its config.toml and credentials. */
    fun codexHome(): File = File(dataDir(), "codex-home")

    fun cacheDir(): File = File(appContext.cacheDir, "agent")

    /** The engine's unpacked runtime files. */
    fun runtimeDir(): File = File(appContext.noBackupFilesDir, "runtime")
}
