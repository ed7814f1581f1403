package app.agent

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import app.chat.ChatPipeline
import app.chat.MessageQueue
import app.config.AppPaths
import kotlinx.coroutines.flow.Flow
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

    /** The current user's id token, or null when signed out. */
    fun idToken(): String? = if (user.value == null) null else prefs.getString("id_token", null)

    fun signOut() {
        prefs.edit().remove("user_id").remove("id_token").apply()
        user.value = null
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
    }

    private fun prefs(): SharedPreferences? = remoteConfig.third as? SharedPreferences

    private fun loadSelection(): app.tasks.CodexBackendSelection {
        val server = remoteServer()
        val remote = server?.let { app.agent.RemoteCodexConfig(it.url, it.fingerprint, it.workspace) }
        if (remote != null) {
            return app.tasks.CodexBackendSelection(app.tasks.BackendMode.REMOTE, remote, true)
        }
        val prefs = prefs()
        val stored = prefs?.getString("mode", null)
        val mode = app.tasks.BackendMode.entries.firstOrNull { it.name == stored } ?: app.tasks.BackendMode.LOCAL
        val chosen = (prefs?.getInt("choice_version", 0) ?: 0) >= 1
        return app.tasks.CodexBackendSelection(mode, null, chosen)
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
