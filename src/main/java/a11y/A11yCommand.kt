package a11y

import app.ui.AgentUiState
import events.edit

/**
 * Accessibility changes of the screen state, one kind a number, for MainViewModel.updateState.
 * 7: the accessibility disclosure closes (the user answered it).
 */
class A11yCommand(private val kind: Int) : (AgentUiState) -> AgentUiState {
    override fun invoke(state: AgentUiState): AgentUiState = when (kind) {
        7 -> state.edit(a11yDisclosure = false)
        else -> state
    }
}
