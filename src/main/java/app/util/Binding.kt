package app.util

import app.assist.AssistantRoleChecker
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * One class for two things. Made with a kind it is a small function: kind 12 normalises an app or
 * route name (trimmed, inner spaces collapsed, lower case). Made with an assistant-role checker and
 * a start action it is the voice-session binding: [start] runs the action and marks the session on,
 * [stop] marks it off, and [state] shows where it stands.
 */
class Binding private constructor(
    private val kind: Int,
    private val roleChecker: AssistantRoleChecker?,
    private val onStart: (() -> Any?)?,
) : (Any?) -> Any? {

    constructor(kind: Int) : this(kind, null, null)

    constructor(roleChecker: AssistantRoleChecker, onStart: () -> Any?) : this(-1, roleChecker, onStart)

    data class State(val isOn: Boolean = false, val busy: Boolean = false, val assistantRole: Boolean = false) {
        fun isBusy(): Boolean = isOn || busy
    }

    private val stateFlow = MutableStateFlow(State())
    val state: StateFlow<State> = stateFlow.asStateFlow()

    override fun invoke(value: Any?): Any? = when (kind) {
        12 -> value?.toString()?.trim()?.replace(SPACES, " ")?.lowercase(Locale.ROOT)
        else -> throw IllegalStateException("Binding kind $kind is not a function")
    }

    /** Starts the voice session unless it is on already; answers whether it started now. */
    fun start(): Boolean {
        val start = onStart ?: throw IllegalStateException("Not a session binding")
        if (stateFlow.value.isOn) {
            return false
        }
        stateFlow.value = State(isOn = true, busy = true, assistantRole = roleChecker?.isHeld() == true)
        try {
            start()
        } catch (t: Throwable) {
            stateFlow.value = State(assistantRole = stateFlow.value.assistantRole)
            throw t
        }
        stateFlow.value = stateFlow.value.copy(busy = false)
        return true
    }

    fun stop() {
        stateFlow.value = State(assistantRole = stateFlow.value.assistantRole)
    }

    /** Ends the session as the voice and watch code asks, saying whether the user ended it; both end it alike. */
    fun stop(fromUser: Boolean) = stop()

    private companion object {
        val SPACES = Regex("\\s+")
    }
}
