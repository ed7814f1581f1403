/*
 * Downloads and installs the full version of the app from the website. refresh reads the
 * release manifest (versionCode, url, sha256); prepare downloads the APK into the cache and checks
 * its sha256, ending in Downloaded; install hands the APK to a PackageInstaller session whose status
 * goes to WebsiteUpdateReceiver. MainActivity.onResume installs a Downloaded APK once the app may
 * request package installs, moving the phase to Installing first so a second resume does not start a
 * second install.
 */
package fullversion

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.util.Log
import dev.dalmedor.app.update.WebsiteUpdateReceiver
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/** Where the installer stands. */
sealed interface Phase
data object Idle : Phase
data object Checking : Phase
data object Downloading : Phase
data object Downloaded : Phase
data object Installing : Phase
data class Failed(val reason: String) : Phase

/** The release the website offers. */
data class FullRelease(val versionCode: Long, val url: String, val sha256: String?)

data class FullVersionState(
    val phase: Phase = Idle,
    val release: FullRelease? = null,
    val apk: File? = null,
)

object FullVersionInstaller {
    /** The release manifest of the full version on the website; tests point it at a replacement site on this machine. */
    @JvmField var manifestUrl = "https://updates.example/full/update.json"

    val mutableState = MutableStateFlow(FullVersionState())
    val state: StateFlow<FullVersionState> get() = mutableState

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val client by lazy { OkHttpClient() }
    private var refreshJob: Job? = null
    private var downloadJob: Job? = null

    private fun apkFile(context: Context) = File(context.cacheDir, "full-version/full.apk")

    /**
     * Reads the release manifest. Without force, a known release is kept and nothing is fetched;
     * an APK already downloaded for the known release moves the phase to Downloaded.
     */
    fun refresh(context: Context, force: Boolean) {
        val app = context.applicationContext
        val current = mutableState.value
        if (!force) {
            val apk = apkFile(app)
            if (current.release != null && current.phase == Idle && apk.isFile && current.apk == apk) {
                mutableState.update { it.copy(phase = Downloaded) }
            }
            return
        }
        if (refreshJob?.isActive == true) return
        refreshJob = scope.launch {
            mutableState.update { if (it.phase == Idle || it.phase is Failed) it.copy(phase = Checking) else it }
            val release = runCatching { fetchRelease() }.onFailure { Log.w("FullVersion", "manifest: ${it.javaClass.simpleName}") }.getOrNull()
            mutableState.update {
                val replaced = release != null && it.phase == Downloaded && release != it.release
                val phase = if (it.phase == Checking) (if (release == null) Failed("manifest") else Idle) else if (replaced) Idle else it.phase
                it.copy(phase = phase, release = release ?: it.release, apk = if (replaced) null else it.apk)
            }
            // A prepare that waited for the release continues now.
            if (release != null && pendingPrepare) { pendingPrepare = false; prepare(app) }
        }
    }

    private var pendingPrepare = false

    private fun fetchRelease(): FullRelease {
        val body = client.newCall(Request.Builder().url(manifestUrl).build()).execute().use { response ->
            check(response.isSuccessful) { "HTTP ${response.code}" }
            response.body.string()
        }
        val json: JsonObject = Json.parseToJsonElement(body).jsonObject
        val url = json["url"]?.jsonPrimitive?.content ?: error("no url")
        // Only https downloads are accepted.
        check(url.startsWith("https://")) { "not https" }
        return FullRelease(
            versionCode = json["versionCode"]?.jsonPrimitive?.longOrNull ?: 0L,
            url = url,
            sha256 = json["sha256"]?.jsonPrimitive?.content,
        )
    }

    /** Downloads the APK of the known release (fetching the release first when none is known). */
    fun prepare(context: Context) {
        val app = context.applicationContext
        val release = mutableState.value.release
        if (release == null) { pendingPrepare = true; return }
        val phase = mutableState.value.phase
        if (phase == Downloading || phase == Downloaded || phase == Installing) return
        if (downloadJob?.isActive == true) return
        downloadJob = scope.launch {
            mutableState.update { it.copy(phase = Downloading) }
            val result = runCatching {
                val target = apkFile(app)
                target.parentFile?.mkdirs()
                val part = File(target.path + ".part")
                client.newCall(Request.Builder().url(release.url).build()).execute().use { response ->
                    check(response.isSuccessful) { "HTTP ${response.code}" }
                    part.outputStream().use { out -> response.body.byteStream().copyTo(out) }
                }
                if (release.sha256 != null) {
                    val digest = MessageDigest.getInstance("SHA-256").digest(part.readBytes()).joinToString("") { "%02x".format(it) }
                    check(digest.equals(release.sha256, ignoreCase = true)) { "sha256 mismatch" }
                }
                if (!part.renameTo(target)) { part.copyTo(target, overwrite = true); part.delete() }
                target
            }
            mutableState.update {
                result.fold(
                    onSuccess = { apk -> it.copy(phase = Downloaded, apk = apk) },
                    onFailure = { e -> it.copy(phase = Failed(e.message ?: e.javaClass.simpleName)) },
                )
            }
        }
    }

    /** Hands the downloaded APK to a PackageInstaller session; the status goes to WebsiteUpdateReceiver. */
    fun install(context: Context) {
        val app = context.applicationContext
        val apk = mutableState.value.apk ?: apkFile(app).takeIf { it.isFile }
        if (apk == null) { mutableState.update { it.copy(phase = Failed("no apk")) }; return }
        scope.launch {
            runCatching {
                val installer = app.packageManager.packageInstaller
                val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
                val sessionId = installer.createSession(params)
                try {
                    installer.openSession(sessionId).use { session ->
                        session.openWrite("full.apk", 0, apk.length()).use { out ->
                            apk.inputStream().use { it.copyTo(out) }
                            session.fsync(out)
                        }
                        val status = PendingIntent.getBroadcast(
                            app, sessionId, Intent(app, WebsiteUpdateReceiver::class.java),
                            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                        )
                        session.commit(status.intentSender)
                    }
                } catch (e: Exception) {
                    runCatching { installer.abandonSession(sessionId) }
                    throw e
                }
            }.onFailure { e -> mutableState.update { it.copy(phase = Failed(e.message ?: e.javaClass.simpleName)) } }
        }
    }
}
