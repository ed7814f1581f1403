/*
 * Moves the state machine to Open when the drawer flag is set, and otherwise just calls its b().
 */
package app.ui

import app.ui.AgentUiState as ChatUiState

class ConditionalOpenJob(
    private val store: ChatUiState,
    private val stateMachine: K.E0_2,
) {
    suspend fun run() {
        if (store.isDrawerOpen) {
            K.E0_2.a(stateMachine, K.F0_2.Open)
        } else {
            stateMachine.b()
        }
    }
}
