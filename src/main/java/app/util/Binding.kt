package app.util

import app.agent2.PlaybackState2
import app.agent2.VoiceState
import app.assist.AssistantRoleChecker
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * One class for two things. Made with a kind it is a small function: kind 12 normalises an app or
 * route name (trimmed, inner spaces collapsed, lower case). Made with an assistant-role checker and
 * a start action it is the voice-session binding: [start] runs the action and marks the session on,
 * [stop] marks it off, and [state] shows where it stands (the voice pipeline's state).
 */
class Binding private constructor(
    private val kind: Int,
    private val roleChecker: AssistantRoleChecker?,
    private val onStart: (() -> Any?)?,
) : (Any?) -> Any? {

    constructor(kind: Int) : this(kind, null, null)

    constructor(roleChecker: AssistantRoleChecker, onStart: () -> Any?) : this(-1, roleChecker, onStart)

    /** What plays the session's spoken answers; the idle check waits while it runs. */
    fun interface Playback {
        fun isRunning(): Boolean
    }

    /** The same state, writable; the voice tools read it under this name. */
    val stateFlow = MutableStateFlow(VoiceState(PlaybackState2.IDLE, "Ready", 3))
    val state: StateFlow<VoiceState> = stateFlow.asStateFlow()

    /** The same state, under the name the crash log reads it by. */
    val status: StateFlow<VoiceState> get() = state

    private val mutedFlow = MutableStateFlow(false)
    /** Whether the session is muted, as [setMuted] last set it. */
    val muted: StateFlow<Boolean> = mutedFlow.asStateFlow()

    /** Set by the container to its speech output. */
    @Volatile
    var playback: Playback? = null

    /** Set by the container to its speech output: speaks a text for a thread, answers whether it did. */
    @Volatile
    var speaker: ((String, String) -> Boolean)? = null

    /** Set by the container to the live call's end: asked with whether the user ended it, it ends the call. */
    @Volatile
    var ender: ((Boolean) -> Unit)? = null

    /** Set by the container to the live call's microphone: muted or not, as [setMuted] asks. */
    @Volatile
    var muter: ((Boolean) -> Unit)? = null

    /** Speaks [text] in the conversation of [threadId]; false when no speech output is set or it refused. */
    fun speak(threadId: String, text: String): Boolean = speaker?.invoke(threadId, text) ?: false

    override fun invoke(value: Any?): Any? = when (kind) {
        12 -> value?.toString()?.trim()?.replace(SPACES, " ")?.lowercase(Locale.ROOT)
        else -> throw IllegalStateException("Binding kind $kind is not a function")
    }

    /** Starts the voice session unless it is on already; answers whether it started now. */
    fun start(): Boolean {
        val start = onStart ?: throw IllegalStateException("Not a session binding")
        if (stateFlow.value.isBusy) {
            return false
        }
        stateFlow.value = VoiceState(PlaybackState2.STARTING, "Starting", null)
        try {
            start()
        } catch (t: Throwable) {
            stateFlow.value = VoiceState(PlaybackState2.IDLE, "Ready", 3)
            throw t
        }
        stateFlow.value = VoiceState(PlaybackState2.LISTENING, "Listening", stateFlow.value.threadId)
        return true
    }

    fun stop() = stop(false)

    /** Mutes the session (it shows paused) or, unmuted, takes a paused session back to listening. */
    fun setMuted(muted: Boolean) {
        mutedFlow.value = muted
        muter?.invoke(muted)
        val current = stateFlow.value
        if (!current.isBusy) return
        if (muted) {
            stateFlow.value = VoiceState(PlaybackState2.PAUSED, current.message, current.threadId)
        } else if (current.phase == PlaybackState2.PAUSED) {
            stateFlow.value = VoiceState(PlaybackState2.LISTENING, current.message, current.threadId)
        }
    }

    /** Ends the session as the voice and watch code asks, saying whether the user ended it: the live call ends too. */
    fun stop(fromUser: Boolean) {
        stateFlow.value = VoiceState(PlaybackState2.IDLE, "Ready", 3)
        ender?.invoke(fromUser)
    }

    private companion object {
        val SPACES = Regex("\\s+")
    }
}
