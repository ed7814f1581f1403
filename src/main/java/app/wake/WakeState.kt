package app.wake

import app.assist.AssistantRoleChecker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the wake word should listen: it is turned on ([enabled]), not paused ([paused]), and the
 * app holds the assistant role. [refresh] works it out again; [onChange] runs when it changed.
 */
class WakeState(
    private val roleChecker: AssistantRoleChecker,
    private val enabled: () -> Any?,
    private val paused: () -> Any?,
    private val onChange: () -> Any?,
) {
    data class State(val enabled: Boolean = false, val paused: Boolean = false, val assistantRole: Boolean = false) {
        val listening: Boolean get() = enabled && !paused && assistantRole
    }

    private val stateFlow = MutableStateFlow(State())
    val state: StateFlow<State> = stateFlow.asStateFlow()

    val listening: Boolean get() = state.value.listening

    fun refresh(): State {
        val next = State(enabled() == true, paused() == true, roleChecker.isHeld())
        val changed = synchronized(stateFlow) {
            val before = stateFlow.value
            stateFlow.value = next
            before != next
        }
        if (changed) onChange()
        return next
    }
}
