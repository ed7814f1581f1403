/*
 * The update is applied atomically and keeps all fields other than input text and attachment, and
 * the chat state is reset only after that.
 */
package app.tasks

import kotlinx.coroutines.flow.update
import app.agent.MainViewModel

/**
 * Clears the input and resets the chat state.
 */
internal suspend fun MainViewModel.resetScreenState() {
    uiState.update { current ->
        current.copy(
            inputText = "",
            inputAttachment = null,
        )
    }
    container.chatState.reset()
}
