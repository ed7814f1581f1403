/*
 * Switches to a new session. It posts a recognizer action, saves the token, clears messages and
 * tool cards, syncs the model and then runs the purchase observer.
 */
package app.agent

import app.audio.RecognizerAction
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

class SaveSessionAction(private val viewModel: MainViewModel) {
    suspend fun run(sessionToken: String) {
        val recognizer = viewModel.appContainer.recognizer
        recognizer.post(RecognizerAction(recognizer, 2))
        viewModel.uiPrefs.edit().putString("session", sessionToken).apply()
        viewModel.uiState.update {
            it.copy(
                activeSessionId = sessionToken,
                messages = emptyList(),
                toolCards = emptyList()
            )
        }
        viewModel.syncSelectedModel()
        // The observer runs in its own scope, so this call returns only after it finishes.
        coroutineScope {
            PurchaseStateObserver(viewModel, sessionToken, null).run()
        }
    }
}
