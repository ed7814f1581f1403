/*
 * The screen changes MainActivity asks for when an intent or a lifecycle step calls for them, one
 * kind a number (the numbers MainActivity passes). Each is a state transform for
 * MainViewModel.updateState.
 */
package events

import app.ui.AgentUiState

class UiEvent(private val kind: Int) : (AgentUiState) -> AgentUiState {
    override fun invoke(state: AgentUiState): AgentUiState = when (kind) {
        // An opened chat (OPEN_CHAT) is shown: drawer, settings, files and any preview close.
        3 -> state.showChat()
        // CAR_SCREEN_GUIDE: the Android Auto guide opens above the chat.
        21 -> state.edit(drawerOpen = false, settingsOpen = false, carScreenGuide = true)
        // A launch command runs in the chat, so the chat is brought to the front.
        22 -> state.showChat()
        // Back in front: a drawer left open when the app went away is closed.
        23 -> if (state.isDrawerOpen) state.edit(drawerOpen = false) else state
        // Quick start and voice start use the composer and voice bar of the chat.
        24, 25 -> state.showChat()
        else -> state
    }

    private fun AgentUiState.showChat(): AgentUiState =
        edit(drawerOpen = false, settingsOpen = false, workspaceOpen = false, documentPreview = null)
}
