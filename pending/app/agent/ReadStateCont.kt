/*
 * Suspends until the UI state flow emits a state that ReadStateBlock accepts, then returns that
 * state.
 */
package app.agent

import app.ui.AgentUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class ReadStateCont(
    private val owner: MainViewModel,
) : suspend (CoroutineScope) -> AgentUiState {

    override suspend fun invoke(scope: CoroutineScope): AgentUiState =
        owner.uiState.first(ReadStateBlock(2, null))
}
