/*
 * The view model's state update in the receiver form the observer jobs of this package write it in
 * (updateUi { copy(...) }): the transform runs on the current state, atomically.
 */
package app.agent

import app.ui.AgentUiState
import kotlinx.coroutines.flow.update

internal fun MainViewModel.updateUi(transform: AgentUiState.() -> AgentUiState) {
    uiState.update { it.transform() }
}

/** Marks the managed sign-in as running (true) or over (false). */
internal fun MainViewModel.setAwaitingReply(waiting: Boolean) {
    updateUi { copy(managedAuthInProgress = waiting) }
}

/** Ends the sign-in wait the screen shows, so the user can try again. */
internal fun MainViewModel.clearSendState() {
    setAwaitingReply(false)
}
