/*
 * The state change the setup checklist applies when a step is chosen: the settings sheet opens
 * (drawer and workspace closed), where the chosen step's page is shown. The screen state keeps no
 * step of its own, so the step only selects which transform this is.
 */
package app.tasks

import app.ui.AgentUiState
import app.ui.SetupStep
import events.edit

class StepEvent(private val step: SetupStep, private val kind: Int) : (AgentUiState) -> AgentUiState {
    override fun invoke(state: AgentUiState): AgentUiState =
        state.edit(drawerOpen = false, workspaceOpen = false, settingsOpen = true)
}
