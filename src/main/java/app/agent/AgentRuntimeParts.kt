package app.agent

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import app.chat.ChatPipeline
import app.chat.MessageQueue
import app.config.AppPaths
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.merge

/*
 * Small parts of the container that AgentRuntime's constructor builds: the sign-in service, the
 * backend with its remote configuration, the holder and lane types, and the audio-focus listener.
 */

/** A four-slot holder the container fills before handing it on (remote configuration, audio focus). */
class StateHolder {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
}

/** The managed remote server: a normalized wss URL, its certificate fingerprint and workspace. */
data class RemoteServerConfig(val url: String, val fingerprint: String, val workspace: String)

object RemoteConfigValidation {
    /** A drive-letter path ("C:/srv" or "C:\srv"), the other absolute form a workspace may take. */
    @JvmField
    val absolutePathPattern = Regex("^[A-Za-z]:[\\\\/].*")
}

/**
 * The signed-in user. Sign-in goes through the platform's account service; until it answers, no
 * one is signed in and there is no token.
 */
class AuthService(context: Context) {
    private val prefs: SharedPreferences = (context.applicationContext ?: context).getSharedPreferences("auth", 0)
    private val user = MutableStateFlow(prefs.getString("user_id", null))
    val userState: StateFlow<String?> = user.asStateFlow()

    /** The signed-in user's id, or null: the same flow, under the name the wake word reads. */
    val session: StateFlow<String?>
        get() = userState

    /**
     * The Firebase app the sign-in and push belong to: the one registered under [FIREBASE_APP_NAME]
     * (the start registers it with the program's options before the container is built), else
     * null, which leaves push off. A field, because the application reads it as one.
     */
    @JvmField
    val firebaseApp: D3.h_2? = D3.h_2.d().firstOrNull { it is D3.h_2 && it.b == FIREBASE_APP_NAME } as D3.h_2?

    /** The current user's id token, or null when signed out. */
    fun idToken(): String? = if (user.value == null) null else prefs.getString("id_token", null)

    /** Whether managed sign-in is set up at all (its Firebase app is registered). */
    val enabled: Boolean
        get() = firebaseApp != null

    private val accountFlow = MutableStateFlow(accountOf(user.value))

    /** The signed-in account with the name and email stored at sign-in, or null when signed out. */
    val account: StateFlow<FirebaseUser?> = accountFlow.asStateFlow()

    private fun accountOf(uid: String?): FirebaseUser? =
        uid?.let { FirebaseUser(it, prefs.getString("display_name", null), prefs.getString("email", null)) }

    private val sessionFlow = U5.StateFlowImpl(sessionOf(user.value))

    /** The signed-in session (user id and id token), or null when signed out; Java reads state.a. */
    @JvmField
    val state = app.audio.VoiceSession.StateView<app.tasks.Settings2?>(sessionFlow)

    /** The same view, under the name the providers read (settingsState.flow). */
    @JvmField
    val settingsState = state

    private fun sessionOf(uid: String?): app.tasks.Settings2? =
        uid?.let { app.tasks.Settings2(it, prefs.getString("id_token", null)) }

    fun signOut() {
        prefs.edit().remove("user_id").remove("id_token").remove("display_name").remove("email").apply()
        user.value = null
        accountFlow.value = null
        sessionFlow.value = null
    }

    companion object {
        /** The name the sign-in and push Firebase app is registered under. */
        const val FIREBASE_APP_NAME = "miri-auth"

        /**
         * Registers the sign-in and push Firebase app, once a process, with the program's Firebase
         * options (the google-services values among its resources); the start calls it before it
         * builds the container. Without those values nothing is registered and push stays off.
         */
        @JvmStatic
        fun registerFirebaseApp(context: Context) {
            if (D3.h_2.d().any { it is D3.h_2 && it.b == FIREBASE_APP_NAME }) return
            val options = D3.m_2.a(context) ?: return
            D3.h_2.i(options, context, FIREBASE_APP_NAME)
        }
    }
}

/**
 * The agent backend: where its files are ([paths]), the remote-server holder the container filled
 * (first: the managed server or null; second: the remote callback; third: the backend preferences;
 * fourth: the application context), the token and device-id sources, and the event handler.
 */
class AgentBackend(
    val paths: AppPaths,
    val remoteConfig: StateHolder,
    private val idToken: () -> String?,
    private val deviceId: () -> Any?,
    private val onEvent: (Any?) -> Any?,
) {
    /** The managed remote server, or null when the local engine is used. */
    fun remoteServer(): RemoteServerConfig? = remoteConfig.first as? RemoteServerConfig

    fun isRemote(): Boolean = remoteServer() != null

    fun token(): String? = idToken()

    fun deviceId(): String? = deviceId.invoke()?.toString()

    /** Hands a backend event on to the container. */
    fun report(event: Any?): Any? = onEvent(event)

    private val selectionFlow = MutableStateFlow(loadSelection())

    /**
     * Which backend runs the agent and whether the user has made that choice. A managed remote
     * server always wins and counts as chosen; otherwise the stored mode applies (REMOTE only
     * when a remote server exists, else LOCAL), chosen once the choice has been saved.
     */
    val selection: StateFlow<app.tasks.CodexBackendSelection> = selectionFlow.asStateFlow()

    /** Saves the user's backend choice and publishes it. */
    fun selectMode(mode: app.tasks.BackendMode) {
        prefs()?.edit()?.putString("mode", mode.name)?.putInt("choice_version", 1)?.apply()
        selectionFlow.value = loadSelection()
        stateFlow.update { it.copy(mode = selectionFlow.value.mode) }
    }

    private fun prefs(): SharedPreferences? = remoteConfig.third as? SharedPreferences

    private val stateFlow = MutableStateFlow(
        BackendState(selectionFlow.value.mode, prefs()?.getBoolean("auto_connect", true) ?: true, null, false, false, null)
    )

    /**
     * The backend connection as the screen shows it: the mode in use, whether it connects on its
     * own, the signed-in user, and whether the last exchange with the server went through.
     */
    val state: StateFlow<BackendState> = stateFlow.asStateFlow()

    /** The same state, under the name the crash log reads it by. */
    val statusFlow: StateFlow<BackendState> get() = state

    /** Follows the signed-in user (the container hands in the sign-in service's flow). */
    fun attachUser(users: StateFlow<String?>, scope: CoroutineScope) {
        stateFlow.update { it.copy(user = users.value) }
        scope.launch {
            users.collect { user ->
                // Signing out drops the connection; signing in waits for the next connect.
                stateFlow.update { it.copy(user = user, connected = it.connected && user != null) }
            }
        }
    }

    /** Saves whether the app connects by itself when it opens. */
    fun setAutoConnect(enabled: Boolean) {
        prefs()?.edit()?.putBoolean("auto_connect", enabled)?.apply()
        stateFlow.update { it.copy(autoConnect = enabled) }
    }

    /** The local engine takes at most four images a turn; the servers take more. */
    fun allowsManyImages(): Boolean = selectionFlow.value.mode != app.tasks.BackendMode.LOCAL

    /**
     * The server's base URL: the "backend_url" entry of the "ui" preferences, else the system
     * property "app.backend.url". Always ends in a slash.
     */
    fun baseUrl(): String? {
        val context = remoteConfig.fourth as? Context
        val stored = context?.getSharedPreferences("ui", 0)?.getString("backend_url", null)
        val base = (stored ?: System.getProperty("app.backend.url"))?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        return if (base.endsWith("/")) base else "$base/"
    }

    private val http: OkHttpClient by lazy {
        OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).build()
    }

    /**
     * Connects the backend: the local engine needs nothing but the choice, the servers need a
     * signed-in user and a base URL. The state says whether that went through and why not.
     */
    suspend fun connect() {
        val mode = selectionFlow.value.mode
        stateFlow.update { it.copy(mode = mode, connecting = true, error = null) }
        val error = when {
            mode == app.tasks.BackendMode.LOCAL -> null
            token() == null -> "Not signed in"
            baseUrl() == null -> "No backend server is set"
            else -> null
        }
        stateFlow.update { it.copy(mode = mode, connecting = false, connected = error == null, error = error) }
        if (error != null) throw IllegalStateException(error)
    }

    /**
     * Posts [body] as JSON to <base>/<path> with the signed-in user's ID token and answers the
     * reply's JSON object. Fails with IOException on a transport error or a non-2xx answer, with
     * IllegalStateException when signed out or no base URL is set, and with
     * TimeoutCancellationException after [timeoutMillis].
     */
    suspend fun post(path: String, body: JsonObject, timeoutMillis: Long): JsonObject {
        val base = baseUrl() ?: throw IllegalStateException("No backend server is set")
        val token = token() ?: throw IllegalStateException("Not signed in")
        val builder = Request.Builder()
            .url(base + path.removePrefix("/"))
            .header("Authorization", "Bearer $token")
            .post(body.toString().toRequestBody(JSON_TYPE))
        deviceId()?.let { builder.header("X-Device-Id", it) }
        val call = http.newCall(builder.build())
        try {
            val reply = withTimeout(timeoutMillis) {
                val response = suspendCancellableCoroutine<Response> { cont ->
                    cont.invokeOnCancellation { call.cancel() }
                    call.enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
                        override fun onResponse(call: Call, response: Response) = cont.resume(response)
                    })
                }
                response.use {
                    val text = it.body.string()
                    if (!it.isSuccessful) {
                        throw IOException("The backend answered HTTP ${it.code} for $path")
                    }
                    if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text).jsonObject
                }
            }
            stateFlow.update { it.copy(connected = true, error = null) }
            return reply
        } catch (e: IOException) {
            stateFlow.update { it.copy(connected = false, error = e.message) }
            throw e
        }
    }

    private companion object {
        val JSON_TYPE = "application/json; charset=utf-8".toMediaType()
    }

    private fun loadSelection(): app.tasks.CodexBackendSelection {
        val server = remoteServer()
        val remote = server?.let { app.agent.RemoteCodexConfig(it.url, it.fingerprint, it.workspace) }
        if (remote != null) {
            return app.tasks.CodexBackendSelection(app.tasks.BackendMode.REMOTE, remote, true)
        }
        val prefs = prefs()
        val stored = prefs?.getString("mode", null)
        val mode = app.tasks.BackendMode.entries.firstOrNull { it.name == stored }
            ?.takeIf { it != app.tasks.BackendMode.REMOTE } ?: app.tasks.BackendMode.LOCAL
        val chosen = (prefs?.getInt("choice_version", 0) ?: 0) >= 1
        return app.tasks.CodexBackendSelection(mode, null, chosen)
    }
}

/** The backend connection: mode, auto-connect choice, signed-in user and connection result. */
data class BackendState(
    val mode: app.tasks.BackendMode,
    val autoConnect: Boolean,
    val user: String?,
    val connecting: Boolean,
    val connected: Boolean,
    val error: String?,
)

/** Counts the holders that are taking the app down; hold and release come in pairs. */
class ShutdownGate {
    private val holders = java.util.concurrent.atomic.AtomicInteger()

    fun hold() {
        holders.incrementAndGet()
    }

    fun release() {
        holders.decrementAndGet()
    }
}

/** One chat lane: its queue and the pipeline that feeds it. */
class ChatLane(val queue: MessageQueue, val pipeline: ChatPipeline)

/** The lanes' update flows, each once, seen as one flow. */
class FlowSet(val flows: Array<Flow<*>>, val kind: Int) : Flow<Any?> by merge(*flows)

/** Puts each audio-focus change into the container's audio-focus queue. */
class AudioFocusListener(private val runtime: AgentRuntime) : AudioManager.OnAudioFocusChangeListener {
    @Suppress("UNCHECKED_CAST")
    override fun onAudioFocusChange(focusChange: Int) {
        val queue = runtime.audioFocus.fourth as? java.util.ArrayDeque<Any?> ?: return
        synchronized(queue) { queue.addLast(focusChange) }
    }
}
