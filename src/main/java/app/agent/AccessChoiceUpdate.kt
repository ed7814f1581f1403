/*
 * The UI-state change made once a settings screen of the accessibility unlock guide has opened
 * (ActionHandler and ActionDispatcher2, kind 0): the guide stands at the chosen step, launched.
 */
package app.agent

import app.ui.AgentUiState
import events.edit

class AccessChoiceUpdate(private val choice: AccessChoice, private val kind: Int) : (AgentUiState) -> AgentUiState {
    override fun invoke(state: AgentUiState): AgentUiState =
        state.edit(a11yUnlock = A11yUnlockGuide(choice, true, state.a11yUnlock?.stillOff ?: false, 0))
}
