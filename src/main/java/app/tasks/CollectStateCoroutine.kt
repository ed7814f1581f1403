/*
 * Copies the voice connection state into uiState, and only makes a new copy when the value has
 * changed.
 */
package app.tasks

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.collectLatest
import app.agent.MainViewModel
import app.agent.copy

suspend fun MainViewModel.collectState(): Unit =
    container.voiceController.connection.collectLatest { state ->
        uiState.update { current ->
            if (current.voiceState == state) current else current.copy(voiceState = state)
        }
    }
